package com.renvirix;

import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.modules.network.OkHttpClientProvider;

public class MainActivity extends ReactActivity {

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    return "RenviRix";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // These calls run before super.onCreate.
    OkHttpClientProvider.setOkHttpClientFactory(new NetworkClientFactory());
    ef.d_2.f(this);
    // Null is passed instead of the saved state, so nothing is restored when the activity is
    // recreated.
    super.onCreate(null);
  }
}

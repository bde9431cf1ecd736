package com.renvirix;

import android.os.Bundle;

import com.facebook.react.modules.network.i_2;
import com.facebook.react.o_2;

public class MainActivity extends o_2 {

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  @Override
  protected String B() {
    return "RenviRix";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // These calls run before super.onCreate.
    i_2.f(new d6.c_2());
    ef.d_2.f(this);
    // Null is passed instead of the saved state, so nothing is restored when the activity is
    // recreated.
    super.onCreate(null);
  }
}

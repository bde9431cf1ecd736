package com.renvirix;

import android.content.Context;

import com.facebook.react.g0_2;
import com.facebook.react.i_2;
import com.facebook.react.r_2;
import com.facebook.soloader.SoLoader;

import d6.a_2;

import java.util.List;

import m0.b_2;

public class MainApplication extends b_2 implements r_2 {

  /**
   * One host per application, handed out by a().
   */
  private final g0_2 mReactNativeHost =
      new g0_2(this) {
        @Override
        public boolean q() {
          return false;
        }

        @Override
        protected List k() {
          @SuppressWarnings("UnnecessaryLocalVariable")
          List packages = new i_2(this).a();
          packages.add(new a_2());
          packages.add(new d6.b_2());
          return packages;
        }

        @Override
        protected String h() {
          return "index";
        }
      };

  @Override
  public g0_2 a() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // The native library loader is set up before any React Native code loads native code.
    SoLoader.l(this, /* native exopackage */ false);
    initialize(this);
  }

  /**
   * Runs after the loader is set up.
   */
  private static void initialize(Context context) {
    // Intentionally empty.
  }
}

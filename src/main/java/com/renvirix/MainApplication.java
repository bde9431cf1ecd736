/*
 * Application entry point that builds one ReactNativeHost for the app and loads native libraries
 * at startup. It lists the React packages as all autolinked ones plus BKMExpressPackage and
 * FileParaPackage.
 */
package com.renvirix;

import android.content.Context;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.soloader.SoLoader;

import java.util.List;

import androidx.multidex.MultiDexApplication;

public class MainApplication extends MultiDexApplication implements ReactApplication {

  /**
   * One host per application, handed out by getReactNativeHost().
   */
  private final ReactNativeHost mReactNativeHost =
      new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
          // Returning false turns off developer support, so the bundled JS is used instead of a
          // dev server.
          return false;
        }

        @Override
        protected List getPackages() {
          @SuppressWarnings("UnnecessaryLocalVariable")
          List packages = new PackageList(this).getPackages();
          // Added by hand after the autolinked packages.
          packages.add(new BKMExpressPackage());
          packages.add(new FileParaPackage());
          return packages;
        }

        @Override
        protected String getJSMainModuleName() {
          return "index";
        }
      };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // SoLoader must be initialised before React Native loads its native libraries.
    SoLoader.init(this, /* native exopackage */ false);
    initialize(this);
  }

  private static void initialize(Context context) {
    // Intentionally empty.
  }
}

/*
 * Exposes one method to React Native's JavaScript, minimizeApp, which sends the app's task to the
 * background; JavaScript and the tests find the module under the name getName returns.
 */
package com.brinolia.rnminimizeapp;

import android.app.Activity;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

/**
 * Sends the app to the background.
 */
public class RNMinimizeAppModule extends ReactContextBaseJavaModule {

  public RNMinimizeAppModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNMinimizeApp";
  }

  /**
   * Moves the current activity's task to the back; with no current activity it does nothing.
   */
  @ReactMethod
  public void minimizeApp() {
    Activity activity = getCurrentActivity();
    if (activity != null) {
      // Passing true moves the task back even when this activity is not the root of its task.
      activity.moveTaskToBack(true);
    }
  }
}

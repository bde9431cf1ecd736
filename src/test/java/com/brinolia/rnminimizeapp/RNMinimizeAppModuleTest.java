/*
 * Checks under Robolectric that the RNMinimizeApp module, taken from the app's registered
 * packages, does nothing without a current activity and moves the task back once one is resumed.
 */
package com.brinolia.rnminimizeapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.facebook.react.AppStartTest;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RNMinimizeAppModuleTest {

  @Test
  public void minimizeAppMovesTheCurrentTaskToTheBack() {
    ReactApplicationContext context = AppStartTest.startApp();
    RNMinimizeAppModule module =
        (RNMinimizeAppModule) AppStartTest.nativeModules(context).get("RNMinimizeApp");
    // With no current activity it does nothing.
    module.minimizeApp();

    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // onHostResume makes this activity the context's current activity, which minimizeApp reads
    // through getCurrentActivity.
    context.onHostResume(activity);
    module.minimizeApp();
    // Robolectric's shadow records the moveTaskToBack call, so the test can read it back.
    assertTrue(shadowOf(activity).isTaskMovedToBack());
  }
}

/*
 * Sets device facts through Robolectric's Build, TelephonyManager and Settings shadows, then
 * checks that FileParaModule's getters return them along with fixed version and build strings. A
 * second test sets the name settings one at a time to show the order in which getDeviceName falls
 * back.
 */
package com.renvirix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.facebook.react.AppStartTest;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FileParaModuleTest {

  private ReactApplicationContext context;
  private FileParaModule module;

  @Before
  public void startApp() {
    context = AppStartTest.startApp();
    module = (FileParaModule) AppStartTest.nativeModules(context).get("FileParaModule");
  }

  @Test
  public void reportsTheDeviceFacts() {
    ShadowBuild.setBrand("brand-x");
    ShadowBuild.setModel("model-x");
    ShadowBuild.setManufacturer("maker-x");
    ShadowBuild.setVersionRelease("15.1");
    ShadowBuild.setBoard("board-x");
    // getCarrier is expected to return the network operator name that TelephonyManager reports.
    shadowOf(context.getSystemService(TelephonyManager.class)).setNetworkOperatorName("carrier-x");
    // The android_id value in Settings.Secure is what getUniqueId is expected to return.
    Settings.Secure.putString(context.getContentResolver(), "android_id", "id-x");

    // No shadow sets the version or the build number; the test expects these fixed strings.
    assertEquals("1.40", module.getVersion());
    assertEquals("28", module.getBuildNumber());
    assertEquals("brand-x", module.getBrand());
    assertEquals("model-x", module.getModel());
    assertEquals("maker-x", module.getManufacturer());
    assertEquals("15.1", module.getSystemVersion());
    // getDeviceId is expected to return Build.BOARD, not a per-device identifier.
    assertEquals("board-x", module.getDeviceId());
    assertEquals("carrier-x", module.getCarrier());
    assertEquals("id-x", module.getUniqueId());
  }

  @Test
  public void deviceNameIsTheBluetoothNameThenTheDeviceNameElseUnknown() {
    ContentResolver resolver = context.getContentResolver();
    // With neither name setting present the answer is "unknown".
    assertEquals("unknown", module.getDeviceName());
    // A device_name in Settings.Global is used while no bluetooth_name is set.
    Settings.Global.putString(resolver, "device_name", "device-x");
    assertEquals("device-x", module.getDeviceName());
    // Once set, bluetooth_name wins over device_name; it is stored last so the middle fallback is
    // checked first.
    Settings.Secure.putString(resolver, "bluetooth_name", "bluetooth-x");
    assertEquals("bluetooth-x", module.getDeviceName());
  }
}

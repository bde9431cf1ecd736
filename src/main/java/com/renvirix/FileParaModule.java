/*
 * Exposes device and build details to JavaScript as synchronous methods. Each returns a string
 * taken from Android's Build constants, system settings or the telephony service, or a fixed
 * value. Because they are blocking synchronous methods, JS receives each value directly as a
 * return value instead of through a callback or promise.
 */
package com.renvirix;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class FileParaModule extends ReactContextBaseJavaModule {

    private final ReactApplicationContext reactContext;

    public FileParaModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "FileParaModule";
    }

    /**
     * Fixed version text, not read from the package manager.
     */
    @ReactMethod(isBlockingSynchronousMethod = true) public String getVersion() {
        return "1.40";
    }

    @ReactMethod(isBlockingSynchronousMethod = true) public String getBrand() {
        return Build.BRAND;
    }

    /**
     * Fixed number 28 returned as the text "28".
     */
    @ReactMethod(isBlockingSynchronousMethod = true) public String getBuildNumber() {
        return Integer.toString(28);
    }

    @ReactMethod(isBlockingSynchronousMethod = true) public String getCarrier() {
        // A null service yields "unknown" plus a message on standard error; otherwise the operator
        // name is returned as the telephony service reports it.
        TelephonyManager manager = (TelephonyManager)getReactApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        if(manager != null){
            return manager.getNetworkOperatorName();
        }
        System.err.println("Unable to get network operator name. TelephonyManager was null");
        return "unknown";
    }

    @ReactMethod(isBlockingSynchronousMethod = true) public String getDeviceId() {
        // Returns the hardware board name from Build.
        return Build.BOARD;
    }

    @ReactMethod(isBlockingSynchronousMethod = true) public String getDeviceName() {
        try{
            String deviceName;
            // First choice is the secure setting "bluetooth_name"; a null result falls through to
            // the next source.
            if ((deviceName = Settings.Secure.getString(getReactApplicationContext().getContentResolver(), "bluetooth_name")) != null) {
                return deviceName;
            }
            // The global "device_name" setting is read only on API 25 (N_MR1) and up; below that,
            // a missing Bluetooth name goes straight to "unknown".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                if ((deviceName = Settings.Global.getString(getReactApplicationContext().getContentResolver(), "device_name")) != null) {
                    return deviceName;
                }
            }
        }
        catch(Exception e){}
        // Reached when both lookups give null or when reading settings throws, since the catch
        // discards the exception.
        return "unknown";
    }

    @ReactMethod(isBlockingSynchronousMethod = true) public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @ReactMethod(isBlockingSynchronousMethod = true) public String getModel() {
        return Build.MODEL;
    }

    @ReactMethod(isBlockingSynchronousMethod = true) public String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    @ReactMethod(isBlockingSynchronousMethod = true) public String getUniqueId() {
        // Reads the secure "android_id" setting as is, with no fallback.
        return Settings.Secure.getString(getReactApplicationContext().getContentResolver(), "android_id");
    }

}

/*
 * Starts the app under Robolectric and collects its native modules as React Native would; the
 * other tests use the static startApp and nativeModules helpers. nativeModules needs a context
 * from startApp, because it casts that context's application to MainApplication to reach the host.
 * The test here checks the host's settings, that exactly three modules are registered and that
 * each is bound to the context it was built with.
 */
package com.facebook.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.soloader.SoLoader;
import com.renvirix.MainApplication;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** In React Native's package, as its registry is: ReactNativeHost.getPackages() is protected. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStartTest {

  /** Robolectric creates MainApplication from the manifest; its real onCreate runs. */
  public static ReactApplicationContext startApp() {
    // Puts SoLoader into test mode, since React Native classes used afterwards may ask it to load
    // native libraries.
    SoLoader.setInTestMode();
    return new ReactApplicationContext(RuntimeEnvironment.getApplication());
  }

  /** The modules by name, built from the host's packages as React Native does. */
  public static Map<String, NativeModule> nativeModules(ReactApplicationContext context) {
    // A TreeMap keeps the names sorted for the printout; if two modules report the same name, the
    // later package's module replaces the earlier one.
    Map<String, NativeModule> modules = new TreeMap<>();
    for (ReactPackage reactPackage : host(context).getPackages()) {
      // The core package is a TurboReactPackage: React Native asks it for modules by name.
      if (!(reactPackage instanceof TurboReactPackage)) {
        for (NativeModule module : reactPackage.createNativeModules(context)) {
          modules.put(module.getName(), module);
        }
      }
    }
    return modules;
  }

  private static ReactNativeHost host(ReactApplicationContext context) {
    // Throws ClassCastException if Robolectric created an application other than MainApplication.
    return ((MainApplication) context.getApplicationContext()).getReactNativeHost();
  }

  @Test
  public void startsTheAppAndRegistersItsModules() throws Exception {
    ReactApplicationContext context = startApp();
    // The host must run without developer support and start from the JavaScript entry module
    // "index".
    assertFalse(host(context).getUseDeveloperSupport());
    assertEquals("index", host(context).getJSMainModuleName());

    Map<String, NativeModule> modules = nativeModules(context);
    System.out.println("Registered native modules: " + modules.keySet());
    // Set equality ignores order, but an extra or a missing module name fails the test.
    assertEquals(Set.of("BKMExpressModule", "FileParaModule", "RNMinimizeApp"), modules.keySet());
    // getReactApplicationContext is protected in another package, so it is reached by reflection.
    Method boundContext = ReactContextBaseJavaModule.class.getDeclaredMethod("getReactApplicationContext");
    boundContext.setAccessible(true);
    for (NativeModule module : modules.values()) {
      // assertSame proves each package handed its module this very context rather than a copy or
      // another one.
      assertSame(context, boundContext.invoke(module));
    }
  }
}

/*
 * Registers one native module, RNMinimizeAppModule, with React Native and contributes no view
 * managers; the module is built with the application context the bridge passes in.
 */
package com.brinolia.rnminimizeapp;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.ReactPackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RNMinimizeAppPackage implements ReactPackage {

  @Override
  public List createNativeModules(ReactApplicationContext reactContext) {
    List modules = new ArrayList<>();

    modules.add(new RNMinimizeAppModule(reactContext));

    return modules;
  }

  @Override
  public List createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }

}

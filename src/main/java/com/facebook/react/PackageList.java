/*
 * Gives the React Native host the core package followed by RNMinimizeAppPackage; the constructor
 * ignores the host it is given, and each call builds new package instances.
 */
package com.facebook.react;

import com.brinolia.rnminimizeapp.RNMinimizeAppPackage;
import com.facebook.react.shell.MainReactPackage;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The package list that React Native's autolinking generates in an app build: the core package
 * and the package of each linked library.
 */
public class PackageList {

  public PackageList(ReactNativeHost reactNativeHost) {
  }

  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>(Arrays.asList(new MainReactPackage(), new RNMinimizeAppPackage()));
  }
}

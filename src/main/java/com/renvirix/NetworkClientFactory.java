/*
 * Each call to createNewNetworkModuleClient builds a new client from OkHttpClientProvider's
 * default builder, adding no settings or interceptors of its own.
 */
package com.renvirix;

import com.facebook.react.modules.network.OkHttpClientFactory;
import com.facebook.react.modules.network.OkHttpClientProvider;

import okhttp3.OkHttpClient;

/**
 * The network client factory that MainActivity installs: React Native's default client builder.
 */
public class NetworkClientFactory implements OkHttpClientFactory {

  @Override
  public OkHttpClient createNewNetworkModuleClient() {
    return OkHttpClientProvider.createClientBuilder().build();
  }
}

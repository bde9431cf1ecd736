// Stand-in for the BKM Express payment SDK: see BEXStarter.
package com.bkm.bexandroidsdk.core;

public interface BEXSubmitConsumerListener {

  void onSuccess(String token, String detail);

  void onFailure(int errorCode, String message);

  void onCancelled();
}

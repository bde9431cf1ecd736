// Stand-in for the BKM Express payment SDK: see BEXStarter.
package com.bkm.bexandroidsdk.core;

public interface BEXOtpPaymentListener {

  void onSuccess();

  void onFailure(int errorCode, String message);

  void onCancelled();
}

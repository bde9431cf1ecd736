// Stand-in for the BKM Express payment SDK: see BEXStarter.
package com.bkm.bexandroidsdk.core;

import com.bkm.bexandroidsdk.n.bexdomain.PosResult;

public interface BEXPaymentListener {

  void onSuccess(PosResult result);

  void onFailure(int errorCode, String message);

  void onCancelled();
}

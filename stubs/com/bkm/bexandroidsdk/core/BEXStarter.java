/*
 * Stand-in for the BKM Express payment SDK, which no registry here serves: no screens, no payment.
 * Like the SDK it answers later, on the main thread: onFailure with no activity, else unpaid.
 */
package com.bkm.bexandroidsdk.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bkm.bexandroidsdk.en.Environment;
import com.bkm.bexandroidsdk.n.bexdomain.PosResult;

public final class BEXStarter {

  /** Set by tests alone: the stand-in then answers success instead of cancelled. */
  public static boolean answerSuccess;

  private interface Failure {
    void onFailure(int errorCode, String message);
  }

  private BEXStarter() {
  }

  public static void startSDKForSubmitConsumer(Activity activity, Environment environment,
      String token, BEXSubmitConsumerListener listener) {
    answer(activity, listener::onFailure, listener::onCancelled,
        () -> listener.onSuccess(token, environment.name()));
  }

  public static void startSDKForReSubmitConsumer(Activity activity, Environment environment,
      String token, BEXSubmitConsumerListener listener) {
    startSDKForSubmitConsumer(activity, environment, token, listener);
  }

  public static void startSDKForPayment(Activity activity, Environment environment, String token,
      BEXPaymentListener listener) {
    answer(activity, listener::onFailure, listener::onCancelled,
        () -> listener.onSuccess(new PosResult(token)));
  }

  public static void startSDKForOtpPayment(Activity activity, Environment environment,
      String token, BEXOtpPaymentListener listener) {
    answer(activity, listener::onFailure, listener::onCancelled, listener::onSuccess);
  }

  private static void answer(Activity activity, Failure failure, Runnable cancelled,
      Runnable success) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (activity == null) {
        failure.onFailure(1, "No activity to start the BKM Express screens from");
      } else if (answerSuccess) {
        success.run();
      } else {
        cancelled.run();
      }
    });
  }
}

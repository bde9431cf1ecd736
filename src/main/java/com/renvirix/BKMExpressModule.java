/*
 * Bridges four payment SDK flows to JavaScript: submitting a consumer token, resubmitting it,
 * paying with a payment token and paying with an OTP token. Each method records the caller's
 * callback, picks the SDK environment from envType, and starts the matching BEXStarter flow on the
 * current activity with an anonymous listener. That listener later answers the callback with a
 * text and a status string: "0" for success, "1" for cancelled and "2" for failure. The env and
 * globCall fields are overwritten by every call, so they reflect only the latest one.
 */
package com.renvirix;

import android.app.Activity;

import com.bkm.bexandroidsdk.core.BEXOtpPaymentListener;
import com.bkm.bexandroidsdk.core.BEXPaymentListener;
import com.bkm.bexandroidsdk.core.BEXStarter;
import com.bkm.bexandroidsdk.core.BEXSubmitConsumerListener;
import com.bkm.bexandroidsdk.en.Environment;
import com.bkm.bexandroidsdk.n.bexdomain.PosResult;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.gson.Gson;

public class BKMExpressModule extends ReactContextBaseJavaModule {

    private final ReactApplicationContext reactContext;

    /**
     * Holds the callback of the most recent call. Each listener answers the callback of its own
     * call, which a local of the same name holds, so calls that overlap keep their own outcomes.
     */
    public Callback globCall;
    public String resultType = "0";
    /**
     * Environment of the most recent call; only the exact text "PREPROD" in envType selects
     * Environment.PREPROD, and any other value selects PROD.
     */
    public Environment env;

    public BKMExpressModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }


    /**
     * Gate for every SDK start: a null or empty token makes the calling method return without
     * starting a flow or invoking its callback.
     */
    private boolean isNotEmpty(String sanitaze) {
        return sanitaze!=null && !sanitaze.equals("");
    }


    @Override
    public String getName() {
        return "BKMExpressModule";
    }

    /**
     * Exposed to JS as a method but has no body, so calling it has no effect.
     */
    @ReactMethod
    public void onFailure(){

    }

    @ReactMethod
    public void submitConsumer(String tokenConsumer, String envType, Callback call){

        globCall = call;
        final Callback globCall = call;
        // The SDK flow is launched on whichever activity is current when JS makes the call.
        Activity currentActivity = getCurrentActivity();

        if (isNotEmpty(tokenConsumer)){

            env = envType.equals("PREPROD") ? Environment.PREPROD : Environment.PROD;

            // The listener delivers the consumer result to this call's callback.
            BEXStarter.startSDKForSubmitConsumer(currentActivity, env, tokenConsumer, new BEXSubmitConsumerListener() {
                @Override
                public void onSuccess(String bKMExpressTokenConsumer, String detail) {
                    // Token and detail travel as one string joined by eight asterisks, e.g. token
                    // "abc" and detail "d1" give "abc********d1".
                    globCall.invoke(bKMExpressTokenConsumer + "********" + detail,"0");
                }

                @Override
                public void onFailure(int errorCode, String message) {
                    // errorCode is not passed on; only the message reaches JS, with status "2".
                    globCall.invoke(message,"2");
                }

                @Override
                public void onCancelled() {
                    // Cancellation sends an empty text with status "1".
                    globCall.invoke("","1");

                }

            });
        }

    }

    @ReactMethod
    public void resubmitConsumer(String tokenConsumer, String envType, Callback call){

        globCall = call;
        final Callback globCall = call;
        Activity currentActivity = getCurrentActivity();

        if (isNotEmpty(tokenConsumer)){

            env = envType.equals("PREPROD") ? Environment.PREPROD : Environment.PROD;


            // Same listener contract and result strings as submitConsumer, but the SDK's resubmit
            // flow is started.
            BEXStarter.startSDKForReSubmitConsumer(currentActivity,env, tokenConsumer, new BEXSubmitConsumerListener()
            {
                @Override
                public void onSuccess(String bKMExpressTokenConsumer, String detail) {
                    globCall.invoke(bKMExpressTokenConsumer + "********" + detail,"0");
                }

                @Override
                public void onFailure(int errorCode, String message) {
                    globCall.invoke(message,"2");
                }

                @Override
                public void onCancelled() {
                    globCall.invoke("","1");
                }

            });

        }

    }

    @ReactMethod
    public void payment(String tokenPayment, String envType, Callback call){

        globCall = call;
        final Callback globCall = call;
        Activity currentActivity = getCurrentActivity();

        if (isNotEmpty(tokenPayment)){

            env = envType.equals("PREPROD") ? Environment.PREPROD : Environment.PROD;


            // Success here carries a PosResult object rather than a token and detail pair.
            BEXStarter.startSDKForPayment(currentActivity,env, tokenPayment, new BEXPaymentListener()
            {
                @Override
                public void onSuccess(PosResult result) {
                    // The bridge takes no arbitrary object, so the SDK result goes to JS as JSON.
                    globCall.invoke(new Gson().toJson(result),"0");
                }

                @Override
                public void onFailure(int errorCode, String message) {
                    globCall.invoke(message,"2");
                }

                @Override
                public void onCancelled() {
                    globCall.invoke("","1");
                }
            });

        }
    }

    @ReactMethod
    public void otpPayment(String otpPayment, String envType, Callback call){

        globCall = call;
        final Callback globCall = call;
        Activity currentActivity = getCurrentActivity();

        if (isNotEmpty(otpPayment)){

            env = envType.equals("PREPROD") ? Environment.PREPROD : Environment.PROD;

            BEXStarter.startSDKForOtpPayment(currentActivity,env, otpPayment, new BEXOtpPaymentListener()
            {
                @Override
                public void onSuccess() {
                    // OTP success carries no data, so an empty text goes out with status "0".
                    globCall.invoke("","0");
                }

                @Override
                public void onFailure(int errorCode, String message) {
                    globCall.invoke(message,"2");
                }

                @Override
                public void onCancelled() {
                    globCall.invoke("","1");
                }

            });

        }
    }

}

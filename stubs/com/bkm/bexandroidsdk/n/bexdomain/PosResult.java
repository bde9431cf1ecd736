// Stand-in for the BKM Express payment SDK: see core/BEXStarter.
package com.bkm.bexandroidsdk.n.bexdomain;

/**
 * The outcome of a payment: here only the token the payment was started with.
 */
public class PosResult {

  public final String token;

  public PosResult(String token) {
    this.token = token;
  }
}

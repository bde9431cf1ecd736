// Stand-in for the BKM Express payment SDK: see core/BEXStarter.
package com.bkm.bexandroidsdk.en;

public enum Environment {
  PROD,
  PREPROD
}

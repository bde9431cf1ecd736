package ef;

import android.app.Activity;

/**
 * Stand-in for a library's launch call, renamed by the shrinker past knowing: it takes the
 * activity and draws nothing.
 */
public class d_2 {

  public static void f(Activity activity) {
  }
}

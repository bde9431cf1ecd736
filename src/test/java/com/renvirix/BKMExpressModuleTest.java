/*
 * Runs BKMExpressModule's four flows against BEXStarter and checks what each JavaScript callback
 * receives: a result string and a status, "0" for success, "1" for cancelled and "2" for failure.
 * BEXStarter answers by posting to the main looper, so nothing reaches a callback until
 * deliverAnswers runs it. Each test gets a fresh context and takes the module from the registered
 * packages; answerSuccess is static, so the After hook resets it to keep one test's success from
 * leaking into the next.
 */
package com.renvirix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bkm.bexandroidsdk.core.BEXStarter;
import com.facebook.react.AppStartTest;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BKMExpressModuleTest {

  /** Records each invocation, as the JavaScript callback would get it. */
  private static class Answers implements Callback {
    /**
     * One entry per invocation, holding its arguments in order, so the tests can assert that a
     * callback fired exactly once.
     */
    final List<List<Object>> calls = new ArrayList<>();

    @Override
    public void invoke(Object... args) {
      calls.add(Arrays.asList(args));
    }
  }

  private ReactApplicationContext context;
  private BKMExpressModule module;

  @Before
  public void startApp() {
    context = AppStartTest.startApp();
    module = (BKMExpressModule) AppStartTest.nativeModules(context).get("BKMExpressModule");
  }

  @After
  public void answerUnpaid() {
    BEXStarter.answerSuccess = false;
  }

  private void resumeActivity() {
    context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
  }

  private static void deliverAnswers() {
    // idle runs every task queued on the main looper, which includes the answers BEXStarter
    // posted.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void unpaidSubmitAnswersCancelled() {
    resumeActivity();
    Answers answers = new Answers();
    module.submitConsumer("token", "PROD", answers);
    deliverAnswers();
    // A cancelled flow answers an empty result with status "1".
    assertEquals(List.of(List.of("", "1")), answers.calls);
  }

  @Test
  public void eachFlowAnswersItsSuccess() {
    BEXStarter.answerSuccess = true;
    resumeActivity();
    Answers submit = new Answers();
    module.submitConsumer("token", "PREPROD", submit);
    deliverAnswers();
    // The expected answer is the token, eight asterisks, then the environment name.
    assertEquals(List.of(List.of("token********PREPROD", "0")), submit.calls);

    Answers resubmit = new Answers();
    module.resubmitConsumer("again", "TEST", resubmit);
    deliverAnswers();
    // The expected answer shows that the environment string TEST comes back as PROD.
    assertEquals(List.of(List.of("again********PROD", "0")), resubmit.calls);

    Answers payment = new Answers();
    module.payment("pay", "PROD", payment);
    deliverAnswers();
    // A payment's success answers the result's token as a JSON object.
    assertEquals(List.of(List.of("{\"token\":\"pay\"}", "0")), payment.calls);

    Answers otp = new Answers();
    module.otpPayment("otp", "PROD", otp);
    deliverAnswers();
    // An OTP payment's success carries no result, only the status.
    assertEquals(List.of(List.of("", "0")), otp.calls);
  }

  @Test
  public void withoutActivityAnswersFailure() {
    // No activity has been resumed, so there is no current activity and BEXStarter answers
    // onFailure.
    Answers answers = new Answers();
    module.payment("pay", "PROD", answers);
    deliverAnswers();
    assertEquals(1, answers.calls.size());
    assertEquals("2", answers.calls.get(0).get(1));
  }

  @Test
  public void emptyTokenStartsNothing() {
    resumeActivity();
    Answers answers = new Answers();
    module.submitConsumer("", "PROD", answers);
    deliverAnswers();
    // With an empty token the callback is never called, even after the looper has run.
    assertTrue(answers.calls.isEmpty());
  }

  @Test
  public void overlappingCallsEachAnswerTheirOwnCallback() {
    BEXStarter.answerSuccess = true;
    resumeActivity();
    Answers submit = new Answers();
    Answers otp = new Answers();
    module.submitConsumer("token", "PROD", submit);
    module.otpPayment("otp", "PROD", otp);
    deliverAnswers();
    assertEquals(List.of(List.of("token********PROD", "0")), submit.calls);
    assertEquals(List.of(List.of("", "0")), otp.calls);
  }
}

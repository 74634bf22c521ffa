/*
 * A Runnable posted on the main handler. In mode 2 it calls reportProgress on a VideoAdView every
 * 250 ms until suspended; modes 0 and 1 instead send one event carrying the messageStartedAlready
 * flag as a string.
 */
package app.ads2;

import android.os.Handler;

import strings.StringDecoder;
import app.task.SdkUtils;

public final class PollScheduler implements Runnable {
  public final int requirements;
  public boolean messageStartedAlready;
  public final VideoAdView target;
  public PollScheduler(VideoAdView target) {
    super();
    // The one-argument constructor always uses mode 2, the polling mode.
    requirements = 2;
    messageStartedAlready = false;
    this.target = target;
  }
  public void suspend(){
    // Setting the flag before reporting makes a pending run end the loop without rescheduling,
    // while one last report is still made here.
    messageStartedAlready = true;
    target.reportProgress();
  }
  public void resume(){
    messageStartedAlready = false;
    scheduleCheck();
  }
  public void scheduleCheck() {

        Handler mainHandler = SdkUtils.mainHandler;
        // Removing pending posts of this runnable first leaves at most one queued, so repeated
        // resume calls do not stack.
        mainHandler.removeCallbacks(this);
        mainHandler.postDelayed(this, 250L);
  }
  @Override
  public final void run() {
    switch(requirements){
      case 0:
        target.sendEvent(StringDecoder.StringDecryptor("ScKit-7ebb6fe8ed4b03497b64864cff2cd0626cb997008260fd4ed63f08007bea8b48", "ScKit-c2cc051afd9b9be9"), new String[]{ StringDecoder.StringDecryptor("ScKit-7941ce4d7852fbd43cc6ad41d4a1d222", "ScKit-c2cc051afd9b9be9"),
          String.valueOf(messageStartedAlready)});
        return;
      case 1:
        target.sendEvent(StringDecoder.StringDecryptor("ScKit-87ebcb7a82a07c33529de2c39e5663ddd28e55885d857265e36bb025c45ea5b4", "ScKit-c2cc051afd9b9be9"), new String[]{ StringDecoder.StringDecryptor("ScKit-d08aee40656175dd609fcc5fbf138f53", "ScKit-c2cc051afd9b9be9"),
          String.valueOf(messageStartedAlready)});
        return;
      default:
        // Keeps polling until suspended.
        if (!messageStartedAlready) {
          target.reportProgress();
          scheduleCheck();
        }
        return;
    }
  }


  public PollScheduler(VideoAdView target, boolean z, int i) {
    super();
    // Both branches set the same fields: i selects the mode that run switches on, and z seeds the
    // flag sent with events.
    requirements = i;
    if (i != 1) {
      this.target = target;
      messageStartedAlready = z;
      return;
    }
    this.target = target;
    messageStartedAlready = z;
  }
}

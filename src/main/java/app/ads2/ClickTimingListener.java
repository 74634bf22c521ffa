/*
 * Reports how long passed between a recorded start time and a click on one tracked view, then
 * disarms that view. The view, event name and start time are set outside this class. onClick
 * ignores other views and sends a parameter map with the name, the elapsed milliseconds and a
 * fixed value to the event logger. reset always follows.
 */
package app.ads2;

import app.kit.Clock;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import strings.StringDecoder;

public final class ClickTimingListener implements View.OnClickListener {
  public final AdLoader7 eventLogger;
  public WeakReference<View> trackedView;
  public String pendingEventName;
  public Long startTimeMillis;
  public final Clock clock;
  public RemoteCallback adRequestHandler;
  public AdListener<Object> pendingResult;

  public ClickTimingListener(AdLoader7 eventLogger, Clock clock) {
    this.eventLogger = eventLogger;
    this.clock = clock;
  }

  public final void reset() {
    // Name and start are cleared first, so no stale report can follow even when the view has
    // already been collected.
    this.pendingEventName = null;
    this.startTimeMillis = null;

    if (trackedView == null) {
      return;
    }
    View view = this.trackedView.get();
    // If the view was collected, trackedView stays set to an empty reference, and onClick then
    // ignores every click.
    if (view == null) {
      return;
    }

    view.setClickable(false);
    view.setOnClickListener(null);
    trackedView = null;
  }

  @Override
  public final void onClick(View view) {
    // Compares by identity; a click from any other view returns without resetting.
    if (trackedView == null
        || trackedView.get() != view) {
      return;
    }

    // Without both a name and a start time, nothing is sent, but the view is still reset.
    if (pendingEventName != null && startTimeMillis != null) {
      HashMap<String, String> parameters = new HashMap<>();

        String key = StringDecoder.StringDecryptor("ScKit-09637250f784aea2bb510a9b267fc38b", "ScKit-4d79b970f5732ba9");
      parameters.put(key, pendingEventName);

        key = StringDecoder.StringDecryptor("ScKit-355837532b9e85d8a3c3f4ad97d90530", "ScKit-4d79b970f5732ba9");
        long now = clock.currentTimeMillis();
      // Example: a start at 1000 and a click at 1450 give "450".
      parameters.put(key, String.valueOf(now - startTimeMillis.longValue()));

        key = StringDecoder.StringDecryptor("ScKit-9b998daadcdbc8340ba0833cc4ad4c43", "ScKit-4d79b970f5732ba9");
        String value = StringDecoder.StringDecryptor("ScKit-d041f30d8b57452c84cf5382b18bbb4133364ab1c1c6efd8e67ba7b0f2b17f3a", "ScKit-4d79b970f5732ba9");
      parameters.put(key, value);

        key = StringDecoder.StringDecryptor("ScKit-1d9e3a0418eadebe045e6100f1d77239e4637801ab56b0d91055f0e7f9fb549a", "ScKit-4d79b970f5732ba9");
      eventLogger.sendMap(key, parameters);
    }

    reset();
  }
}

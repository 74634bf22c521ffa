/*
 * Refreshes the owner's date and time labels on each run and re-posts the owner's pending runnable
 * on its handler one second later.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Date;

import strings.StringDecoder;

public class ClockUpdateTask implements Runnable {
    public final LiveTvFragment owner;
    public ClockUpdateTask(LiveTvFragment owner) { this.owner = owner; }

    @Override
    public void run() {
        LiveTvFragment owner = this.owner;
        // Reschedule every second
        owner.handler.postDelayed(owner.pendingRunnable, 1000L);
        SimpleDateFormat primaryFormat = new SimpleDateFormat(StringDecoder.decode("ScKit-9762418717b9e3d321f742a8bbb4f477cbf227fe9890371dc19f9127e42cc31d", "ScKit-4781f78259a3165f"));
        // sortMode must be non-null; when it matches, one time pattern is used, and any other
        // value picks the second.
        SimpleDateFormat secondaryFormat = this.owner.sortMode.equals(StringDecoder.decode("ScKit-1c43adce376ca816f8e811c34600dca5", "ScKit-4781f78259a3165f")) ? new SimpleDateFormat(StringDecoder.decode("ScKit-2484da18c81e30a033ae1b9a99f76fa7", "ScKit-4781f78259a3165f")) : new SimpleDateFormat(StringDecoder.decode("ScKit-3d89e4c2763856f29dcff5ca5763767e", "ScKit-4781f78259a3165f"));
        this.owner.dateText.setText(primaryFormat.format(new Date()));
        this.owner.timeText.setText(secondaryFormat.format(new Date()));
    }
}

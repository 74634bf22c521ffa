/*
 * Refreshes two time labels on the detail fragment and posts the fragment's pending runnable again
 * one second later through its handler, so the labels keep updating while that chain runs.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Date;

import strings.StringDecoder;

public class DateTimeRefresher implements Runnable {

    public final DetailFragment activity;

    public DateTimeRefresher(DetailFragment activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reschedule itself so the clock refreshes every second
        activity.handler.postDelayed(activity.pendingRunnable, 1000);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode("ScKit-eec41129745491b44bc40f1e480f6a795058cf480b24bf0618d57b9982eaaaad", "ScKit-27bc536009348193"));
        SimpleDateFormat simpleDateFormatLr;
        // The pattern for the second label depends on whether apiKey equals a decoded value, and
        // apiKey must be non-null here.
        if(activity.apiKey.equals(StringDecoder.decode("ScKit-44079306007bb1fe6181e76fabf20fa9", "ScKit-27bc536009348193"))) simpleDateFormatLr = new SimpleDateFormat(StringDecoder.decode("ScRkl-58440u989505s075psf4307w19l5k409", "ScKit-27bc536009348193"));
        else          simpleDateFormatLr = new SimpleDateFormat(StringDecoder.decode("ScKit-cf17880a9613e8a31f6529d816c83d2a", "ScKit-27bc536009348193"));

        // Each label formats its own new Date.
        activity.streamHoursText.setText(simpleDateFormat.format(new Date()));
        activity.streamEndTimeText.setText(simpleDateFormatLr.format(new Date()));
    }
}

/*
 * A Runnable that sends one event, with no arguments, to a video ad view; the action chosen at
 * construction picks which event.
 */
package app.ads2;

import strings.StringDecoder;

public final class ReportTask2 implements Runnable
{
    public final int action;
    public final VideoAdView view;

    @Override
    public final void run()
    {
        // Action 0 sends the first event; every other value, negatives included, sends the second.
        switch (action)
        {
        case 0:
            view.sendEvent(StringDecoder.decrypt("ScKit-44064808211f75e84a39addeaecdc74c",
                    "ScKit-35b6d5209328e854"), new String[0]);
            return;

        default:
            view.sendEvent(StringDecoder.decrypt("ScKit-6e763807c1bd1cdfaab4e2062afa5ce77190ec6dad4e572ce50d078e324b5e2a",
                    "ScKit-35b6d5209328e854"), new String[0]);
            return;
        }
    }

    public ReportTask2(VideoAdView videoadview, int i)
    {
        action = i;
        if (i != 1)
            view = videoadview;
        else
            view = videoadview;
    }
}

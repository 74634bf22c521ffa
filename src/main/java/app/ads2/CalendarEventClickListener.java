/*
 * Handles a dialog button click by building an Intent aimed at the calendar events content URI,
 * filling it with the strings and times held by the AppMissingDialog, and starting it through
 * SdkUtils.startActivitySafely with the dialog's context.
 */
package app.ads2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;

import java.util.Objects;

import app.ads.bridge.AppContext;
import strings.StringDecoder;
import app.task.SdkUtils;

public final class CalendarEventClickListener
    implements android.content.DialogInterface.OnClickListener
{

    public CalendarEventClickListener(AppMissingDialog appmissingdialog)
    {
        eventData = appmissingdialog;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        AppMissingDialog dialog = eventData;
        // Throws before any Intent is built if the listener was created with a null dialog.
        Objects.requireNonNull(dialog);
        Intent intent = (new Intent(StringDecoder.StringDecryptor("ScKit-27ad212fd61c10223681182f3fc99c434cc32397a0596b746601e9a7741648c5", "ScKit-aea970a6c638dd2b"))).setData(CalendarContract.Events.CONTENT_URI);
        String s = dialog.firstValue;
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-41d4ce64756dea510f83fbc31d24e320", "ScKit-aea970a6c638dd2b"), s);
        s = dialog.thirdValue;
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-56e0ad07fb74f3b09687ac3dc8621891", "ScKit-aea970a6c638dd2b"), s);
        s = dialog.secondValue;
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-6502699ca66410b2648debda04e56e02", "ScKit-aea970a6c638dd2b"), s);
        long l = dialog.sinceMillis;
        // Only values above -1 are added, so a time of 0 is sent while -1 or lower leaves that
        // extra out; the end time below follows the same rule.
        if (l > -1L)
        {
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-ffad7a29c980c1a089424fd8278f7095", "ScKit-aea970a6c638dd2b"), l);
        }
        long l1 = dialog.untilMillis;
        if (l1 > -1L)
        {
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-420e456aa9cf7eb9a2715836032635ed", "ScKit-aea970a6c638dd2b"), l1);
        }
        // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an
        // activity from a context that is not an Activity.
        intent.setFlags(0x10000000);
        // Reads the shared checker before the static call
        SdkUtils checker = AppContext.instance.networkChecker;
        Context context = eventData.context;
        SdkUtils.startActivitySafely(context, intent);
    }

    public final AppMissingDialog eventData;
}

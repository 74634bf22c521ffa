package notification;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

/** Stands in for androidx NotificationCompat.Action, which it extends. */
public class NotificationAction extends NotificationCompat.Action {

    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}

package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * Stands in for androidx NotificationCompat.Builder, which it extends. Callers set the fields
 * directly; build() hands them to the real builder.
 */
public class NotificationBuilder extends NotificationCompat.Builder {

    public final Notification notification = new Notification();
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public NotificationCompat.Style style;
    public String channelId;
    public boolean localOnly;
    public int priority;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        this.channelId = channelId;
    }

    public static CharSequence prepareText(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        setTicker(notification.tickerText);
        setWhen(notification.when);
        setContentTitle(contentTitle);
        setContentText(contentText);
        setContentIntent(contentIntent);
        setLocalOnly(localOnly);
        setPriority(priority);
        setChannelId(channelId);
        for (NotificationAction action : actions) {
            addAction(action);
        }
        return super.build();
    }
}

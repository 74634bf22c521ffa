package notification;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

/** Stands in for androidx NotificationCompat.BigTextStyle, which it extends, with its fields open. */
public class BigTextStyle extends NotificationCompat.BigTextStyle {

    public CharSequence bigText;
    public NotificationCompat.Builder builder;

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor accessor) {
        bigText(bigText);
        super.apply(accessor);
    }
}

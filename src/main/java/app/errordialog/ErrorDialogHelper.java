/*
 * Reports a failed availability check to the user, either as a dialog hosted in a fragment or as a
 * system notification. On the dialog path, the superclass supplies a resolution intent and
 * createErrorDialog builds an AlertDialog whose positive button holds that intent in a listener.
 * showDialogFragment then wraps the dialog in a fragment, choosing the androidx or platform
 * fragment manager. On the notification path, a big-text notification is built around a
 * caller-supplied PendingIntent, a channel is created or renamed where channels are supported, and
 * the notification is posted under a fixed id.
 */
package app.errordialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.util.Objects;

import app.kit.EmulatorDetector;
import app.kit.FeatureChecker;
import app.playservices.messages.ActivityNotFoundClickListener;
import app.playservices.messages.IntentRedirectListener;
import app.playservices.messages.PlayServicesErrorMessages;
import app.playservices.messages.ResolutionRedirectListener;
import ads.tasks.LifecycleHost;
import collection.SimpleMap;
import notification.BigTextStyle;
import notification.NotificationAction;
import notification.NotificationBuilder;

import protect.runtime.strings.codec.decode.StringDecoder;

import xc725.brplaybr.com.R;

//Helper to show dialogs for error produced by Google Play Services
//Handles error from Google Play Services SDK Errors
public class ErrorDialogHelper extends PlayServicesAvailability {

    public static final Object lock = new Object();
    /**
     * Shared instance, created once when the class is initialized.
     */
    public static final ErrorDialogHelper INSTANCE2 = new ErrorDialogHelper();


    /**
     * Only delegates to the superclass and adds no behavior; the result may be null, as the
     * annotation allows.
     */
    @Override
    @RecentlyNullable
    public Intent getResolutionIntent(Context context, int errorCode, String packageName) {
        return super.getResolutionIntent(context, errorCode, packageName);
    }

    public int isGooglePlayServicesAvailable(@RecentlyNonNull Context context) {
        // Uses the superclass's static requiredVersionCode as the minimum, so callers without a
        // version of their own get the same check as the two-argument form.
        return isGooglePlayServicesAvailable(context, PlayServicesAvailability.requiredVersionCode);
    }

    public int isGooglePlayServicesAvailable(@RecentlyNonNull Context context, int minApkVersion) {
        // The returned status code is what the rest of this class consumes; createErrorDialog
        // treats 0 as nothing to show.
        return super.checkAvailability(context, minApkVersion);
    }

    /**
     * Returns false and shows nothing when createErrorDialog yields null, which happens for
     * errorCode 0; otherwise the dialog is shown in a fragment under a fixed tag and true is
     * returned.
     */
    public boolean showErrorDialogFragment(
            @RecentlyNonNull Activity activity,
            int errorCode,
            int requestCode,
            DialogInterface.OnCancelListener cancelListener) {
        // The intent, activity and requestCode go into an IntentRedirectListener, which
        // createErrorDialog attaches as the positive button's click listener.
        Intent intent = super.getResolutionIntent(activity, errorCode, StringDecoder.StringDecryptor("ScKit-2ce97f40052ae3a8c368438e88fb7c39", "ScKit-0a8de5cf0d2a9940"));
        Dialog dialog = createErrorDialog(
                activity,
                errorCode,
                new IntentRedirectListener(intent, activity, requestCode),
                cancelListener);
        if (dialog == null) {
            return false;
        }
        // cancelListener is passed to both the builder and the fragment because showDialogFragment
        // clears the dialog's own cancel listener before wrapping it.
        showDialogFragment(activity, dialog, StringDecoder.StringDecryptor("ScKit-1346304067fbce83ff405e8740b47953825fbe6f77b51df8d260642b541a7c28", "ScKit-0a8de5cf0d2a9940"), cancelListener);
        return true;
    }

    /**
     * Same flow as the Activity overload, except that the positive button goes through a
     * ResolutionRedirectListener bound to the given LifecycleHost instead of an activity and
     * request code.
     */
    public final boolean showErrorDialogFragment(
            @RecentlyNonNull Activity activity,
            @RecentlyNonNull LifecycleHost lifecycleFragment,
            int errorCode,
            DialogInterface.OnCancelListener cancelListener) {
        Intent intent = super.getResolutionIntent(activity,
                errorCode, StringDecoder.StringDecryptor("ScKit-2ce97f40052ae3a8c368438e88fb7c39", "ScKit-0a8de5cf0d2a9940"));
        Dialog dialog =
                createErrorDialog(activity,
                        errorCode,
                        new ResolutionRedirectListener(intent, lifecycleFragment),
                        cancelListener);
        if (dialog == null) {
            return false;
        }
        showDialogFragment(activity, dialog, StringDecoder.StringDecryptor("ScKit-1346304067fbce83ff405e8740b47953825fbe6f77b51df8d260642b541a7c28", "ScKit-0a8de5cf0d2a9940"), cancelListener);
        return true;
    }

    /**
     * Builds and posts a notification for errorCode, with early exits for code 18 and for a null
     * pendingIntent. The title and body come from PlayServicesErrorMessages, and the layout
     * depends on the FeatureChecker results.
     */
    public final void showErrorNotification(
            Context context, int errorCode, String errorConnectionStatusCode, PendingIntent pendingIntent) {
        // Attaching a new IllegalArgumentException makes Log.w print a stack trace showing where
        // this call came from.
        Log.w(StringDecoder.StringDecryptor("ScKit-3aa3fc361512cd8c99d801c02270d87efd28a98dabaa2ca628daa6a7ff84d0bc", "ScKit-0a8de5cf0d2a9940"),
                String.format(StringDecoder.StringDecryptor("ScKit-37b0972b60d339aa7d66dbcb75be55f27d0c30edbc3e1dc76a6366aa987f2db58d31471964fe93d677d893e9893237f66ce782803a0b60685b442de92e6e6125", "ScKit-0a8de5cf0d2a9940"), errorCode, null),
                new IllegalArgumentException());

        // For this code no notification is built: an AvailabilityHandler bound to this helper and
        // context receives message 1 after 120000 ms, which is two minutes.
        if (errorCode == 18) {
            AvailabilityHandler handler =
                    new AvailabilityHandler(
                            this,
                            context);
            handler.sendEmptyMessageDelayed(1, 120000L);
            return;
        }

        // Every notification layout below uses pendingIntent as its action or content intent, so
        // without one the method returns; for code 6 it logs a warning first.
        if (pendingIntent == null) {

            if (errorCode == 6) {
                Log.w(StringDecoder.StringDecryptor("ScKit-214e11cacf1cf1e064c61b61cba75059edb7a920483111792d1af209f5997280", "ScKit-a05fcda271614150"), StringDecoder.StringDecryptor("ScKit-1cfb6c00b9065140960aa447a0227f6eb8707cdfdf291e05bc5243f4acb0f958a030fe292c58dedd13fed6074ff756e118bfadc5f75ffc23790354c32b8242ec01c1f53e919b0e69b1ec1653dd075db48a26c8a79cfe483201d21b445e5069ba12dba148b6d895592b1f35801580aa3a652ff44b736bba42cfc4e8dd3de7fad4bf7de82c69819a688078c62756c0d942b4e4a86ac8d34d10d347dc016dd882c8", "ScKit-a05fcda271614150"));
            }

            return;
        }

        // Code 6 takes its title from a named resource and other codes use getErrorTitle; if
        // either returns null, the generic ticker string is used, so title is never null below.
        String title = errorCode == 6 ? PlayServicesErrorMessages.loadResourceByName(context, StringDecoder.StringDecryptor("ScKit-a8d98c8102b7aa79c0fd7a19db2f256b702e8d70db7c37e912ebc55439d3748cf0c1f8d8cb0cf656240f452ad423477b06acfe9114d700e05c2b4e61e443e9ff", "ScKit-a05fcda271614150")) : PlayServicesErrorMessages.getErrorTitle(context, errorCode);
        if (title == null) {
            title = context.getResources().getString(R.string.common_google_play_services_notification_ticker);
        }

        String errorMessage;
        // Codes 6 and 19 share one message formatted with this app's name; every other code uses
        // its per-code message.
        if (errorCode == 6 || errorCode == 19) {
            errorMessage = PlayServicesErrorMessages.formatErrorMessage(context, StringDecoder.StringDecryptor("ScKit-a8d98c8102b7aa79c0fd7a19db2f256b702e8d70db7c37e912ebc55439d3748cf0c1f8d8cb0cf656240f452ad423477ba747e709b217a91cfa09e532eadb54f8", "ScKit-a05fcda271614150"),
                    PlayServicesErrorMessages.getAppName(context));
        } else {
            errorMessage = PlayServicesErrorMessages.getErrorMessage(context, errorCode);
        }
        Resources resources = context.getResources();


        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(StringDecoder.StringDecryptor("ScKit-d0722e8c86b6e773a4fd77a92b063fef", "ScKit-a05fcda271614150"));
        // Fails fast with a NullPointerException if the system service lookup returned null,
        // rather than failing later at notify.
        Objects.requireNonNull(notificationManager,StringDecoder.StringDecryptor("ScKit-b5799ec46ce8ea733b6bad4007079066", "ScKit-a05fcda271614150"));
        NotificationBuilder notificationPayload =
                new NotificationBuilder(context, null);
        notificationPayload.localOnly = true;
        notificationPayload.setAutoCancel(true);
        notificationPayload.contentTitle = NotificationBuilder.prepareText(title);
        BigTextStyle bigTextStyle = new BigTextStyle();
        bigTextStyle.bigText = NotificationBuilder.prepareText(errorMessage);
        // Link the style and the builder to each other
        if (notificationPayload.style != bigTextStyle) {
            notificationPayload.style = bigTextStyle;
            // The inner check re-links the pair only when the style does not already point back at
            // this builder, so setStyle runs once for each new pairing.
            if (bigTextStyle.builder != notificationPayload) {
                bigTextStyle.builder = notificationPayload;
                notificationPayload.setStyle(bigTextStyle);
            }
        }



        // With hasFeatureOne, the app's own icon and priority 2 are used, and the intent goes on
        // an open-on-phone action button or becomes the content intent, depending on
        // isFeatureSupported. Otherwise a system warning icon, ticker text, timestamp and plain
        // content text are set, with the intent as content intent.
        if (FeatureChecker.hasFeatureOne(context)) {
            int smallIcon = context.getApplicationInfo().icon;
            notificationPayload.notification.icon = smallIcon;
            notificationPayload.priority = 2;
            if (FeatureChecker.isFeatureSupported(context)) {
                String openOnPhoneText = resources.getString(R.string.common_open_on_phone);
                notificationPayload.actions.add(new NotificationAction(R.drawable.common_full_open_on_phone, openOnPhoneText, pendingIntent));
            } else {
                notificationPayload.contentIntent = pendingIntent;
            }
        } else {
            notificationPayload.notification.icon = android.R.drawable.stat_sys_warning;
            String notificationTickerText = resources.getString(R.string.common_google_play_services_notification_ticker);
            notificationPayload.notification.tickerText = NotificationBuilder.prepareText(notificationTickerText);
            long currentTimeMillis = System.currentTimeMillis();
            notificationPayload.notification.when = currentTimeMillis;
            notificationPayload.contentIntent = pendingIntent;
            notificationPayload.contentText = NotificationBuilder.prepareText(errorMessage);
        }



        // Channel handling runs only where EmulatorDetector reports channel support; elsewhere
        // channelId is left unset.
        if (EmulatorDetector.supportsNotificationChannels()) {
            com.google.android.gms.common.internal.a_2.j(EmulatorDetector.supportsNotificationChannels());
            synchronized (lock) {

            }
            String notChannelID = StringDecoder.StringDecryptor("ScKit-47cc6dc3906b5a0c39c9d9e759754fa5bd0304da444b3a886ff33f6542676619e8d84aefe1b3c23281b023297356cc3b", "ScKit-f1acdf8916044350");
            NotificationChannel mChannel =
                    notificationManager.getNotificationChannel(notChannelID);
            SimpleMap<String, String> resourceCache = PlayServicesErrorMessages.resourceCache;
            String channelName =
                    context.getResources().getString(R.string.common_google_play_services_notification_channel_name);
            // A missing channel is created with importance 4. An existing one is re-registered
            // only when its stored name differs from the current string resource, since
            // createNotificationChannel on an existing id updates that channel's name.
            if (mChannel == null) {
                mChannel = new NotificationChannel(notChannelID, channelName, 4);
                notificationManager.createNotificationChannel(mChannel);
            } else {
                String existingName = mChannel.getName().toString();
                if (!channelName.contentEquals(existingName)) {
                    mChannel.setName(channelName);
                    notificationManager.createNotificationChannel(mChannel);
                }
            }
            // On platforms with channels, a notification must name a registered channel or it is
            // not displayed.
            notificationPayload.channelId = notChannelID;
        }

        Notification notification = notificationPayload.build();
        // Codes 1, 2 and 3, the install, update and enable cases in createErrorDialog, use id
        // 10436 and reset PackageTrustChecks.warnedOnce to false; all other codes use 39789.
        // Posting again under the same id replaces the earlier notification instead of adding
        // another.
        int errorNotificationID = 39789;
        if (errorCode == 1 || errorCode == 2 || errorCode == 3) {
            PackageTrustChecks.warnedOnce.set(false);
            errorNotificationID = 10436;
        }

        notificationManager.notify(errorNotificationID, notification);
    }

    /**
     * Returns null for code 0. For any other code it builds, but does not show, an AlertDialog
     * with the per-code message, an optional title, the optional cancel listener and a positive
     * button wired to activityNotFoundClickListener.
     */
    public final Dialog createErrorDialog(
            Context context,
            int errorCode,
            ActivityNotFoundClickListener activityNotFoundClickListener,
            DialogInterface.OnCancelListener cancelListener) {
        AlertDialog.Builder builder;
        if (errorCode == 0) {
            return null;
        }


        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);
        // Theme constant 5 is used only when the entry name of the resolved alertDialogTheme
        // equals a fixed string; otherwise builder stays null and the default constructor below
        // uses the context's own theme.
        if (StringDecoder.StringDecryptor("ScKit-c2f20d4e65265d4e6017c6c3f970c54cdbdf8e4f38393333de5cc5cad89377a5", "ScKit-29aca4f74186a88c").equals(context.getResources().getResourceEntryName(typedValue.resourceId))) {
            builder = new AlertDialog.Builder(context, 5);
        } else {
            builder = null;
        }


        if (builder == null) {
            builder = new AlertDialog.Builder(context);
        }

        String errorMessage = PlayServicesErrorMessages.getErrorMessage(context, errorCode);

        builder.setMessage(errorMessage);
        if (cancelListener != null) {
            builder.setOnCancelListener(cancelListener);
        }
        Resources resources = context.getResources();
        String ok;
        // Codes 1, 2 and 3 get install, update and enable labels, and any other code, such as 18,
        // gets the platform OK label; either way the button calls activityNotFoundClickListener.
        switch (errorCode) {
            case 1:
                ok = resources.getString(R.string.common_google_play_services_install_button);
                break;
            case 2:
                ok = resources.getString(R.string.common_google_play_services_update_button);
                break;
            case 3:
                ok = resources.getString(R.string.common_google_play_services_enable_button);
                break;
            default:
                ok = resources.getString(android.R.string.ok);
                break;
        }
        if (ok != null) {
            builder.setPositiveButton(ok, activityNotFoundClickListener);
        }
        // The title is optional: when getErrorTitle returns null, the dialog shows only the
        // message and button.
        String title = PlayServicesErrorMessages.getErrorTitle(context, errorCode);
        if (title != null) {
            builder.setTitle(title);
        }
        // As in showErrorNotification, the attached exception only supplies a stack trace to the
        // warning log.
        Log.w(StringDecoder.StringDecryptor("ScKit-988d155c934978e0f078d8f05a1a51a2abc8d96881dd1d66410b0cdb7c9de31e", "ScKit-29aca4f74186a88c"),
                String.format(StringDecoder.StringDecryptor("ScKit-22daecdf0f3b221f742961fb3e42d8d045c130284901212bf9d39bb399fc4859d7f940c55693642c3d754966b2187a1baa37752e99a2769f428153b0e4ef9de85c33716546314870957634c4c6df0f53b30b9b62476bb013bbf975d850994efe", "ScKit-29aca4f74186a88c"), errorCode),
                new IllegalArgumentException());
        return builder.create();
    }

    /**
     * Wraps an already built dialog in a fragment and shows it under the tag value. The androidx
     * path is used when the activity is of the support type, and the platform FragmentManager
     * otherwise; in both cases the caller's cancelListener is moved onto the fragment.
     */
    public final void showDialogFragment(
            Activity activity, Dialog dialog, String value, DialogInterface.OnCancelListener cancelListener) {
        // The support fragment classes may be missing at runtime
        boolean isSupportActivity;
        try {
            isSupportActivity = activity instanceof androidx.fragment.app.r_2;
        } catch (NoClassDefFoundError ignored) {
            // Falling back to false sends apps without the support library down the platform path
            // instead of crashing.
            isSupportActivity = false;
        }

        if (isSupportActivity) {
            androidx.fragment.app.d0_2 fragmentManager = ((androidx.fragment.app.r_2) activity).r();
            ErrorDialogFragmentV4 errorDialogFragmentV4 = new ErrorDialogFragmentV4();
            com.google.android.gms.common.internal.a_2.i(dialog, StringDecoder.StringDecryptor("ScKit-2bf5121aac77653b406c1501d7926cb6dafbff1493282be10fd4f38fbc800af9", "ScKit-29aca4f74186a88c"));
            // The dialog's own listeners are cleared so that only the fragment's cancelListener
            // field carries the caller's listener, and it is set only when one was given.
            dialog.setOnCancelListener(null);
            dialog.setOnDismissListener(null);
            errorDialogFragmentV4.dialog = dialog;
            if (cancelListener != null) {
                errorDialogFragmentV4.cancelListener = cancelListener;
            }
            errorDialogFragmentV4.w0 = false;
            errorDialogFragmentV4.x0 = true;
            androidx.fragment.app.b_2 mFragmentManager = new androidx.fragment.app.b_2(fragmentManager);
            mFragmentManager.d(0, errorDialogFragmentV4, value, 1);
            mFragmentManager.c();
            return;
        }

        // Platform path, taken when the activity is not the support type or the support classes
        // are absent.
        FragmentManager fragmentManager = activity.getFragmentManager();
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        com.google.android.gms.common.internal.a_2.i(dialog, StringDecoder.StringDecryptor("ScKit-2bf5121aac77653b406c1501d7926cb6dafbff1493282be10fd4f38fbc800af9", "ScKit-29aca4f74186a88c"));
        // Cleared here for the same reason as in the support branch.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        errorDialogFragment.dialog = dialog;
        if (cancelListener != null) {
            errorDialogFragment.cancelListener = cancelListener;
        }
        errorDialogFragment.show(fragmentManager, value);
    }
}

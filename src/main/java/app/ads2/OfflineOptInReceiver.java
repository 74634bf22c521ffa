/*
 * Drives an offline ad opt-in flow: a dialog asks the user to opt in, a low-importance
 * notification is posted for a pending ad, and intents from that notification are handled when
 * they come back. Each of these paths turns the user's action into an event payload through
 * sendOptInEventWithParams and stores it as a Request row through
 * PendingDeleteDatabase.runOnDatabase. handleIntent then either launches the target package and
 * hands the pending row to UrlPinger through TaskRunnable while online, or deletes the row
 * outright. The constructor registers the instance with AdService, so it must be built before a
 * notification intent can be routed here.
 */
package app.ads2;

import app.task.RemoteService;
import app.binder.LocalWrapper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;

import com.google.android.gms.ads.AdService;

import java.util.HashMap;
import java.util.Map;

import obfuscation.strings.runtime.codec.text.decoder.StringDecoder;

import ads.overlay.AdOverlayActivityDelegate;


import app.core.AppContainer;

import app.task.BaseWebHelper;
import app.task.SafeLogger;
import app.task.SdkUtils;
import app.task.TaskRunnable;

import notification.NotificationBuilder;


import xc725.brplaybr.com.R;

/**
 * Keeps the collaborators that handleIntent and showOfflineNotification need when an intent
 * arrives; the static helpers take the same objects as parameters, so the dialog can use them
 * without an instance.
 */
public final class OfflineOptInReceiver extends ActionStub {
    /**
     * requester supplies dispatchers when the app-set flag is off, database stores and removes
     * pending rows, taskRunner is handed rows after a launch, and context is used for launching,
     * connectivity checks and event sending.
     */
    public final AdNetworkClient requester;
    public final PendingDeleteDatabase database;
    public final UrlPinger taskRunner;
    public final AdMetadata config;
    public final Context context;

    /**
     * All fields are assigned before the handler is registered, so a callback through AdService
     * does not find them unset.
     */
    public OfflineOptInReceiver(Context context, PendingDeleteDatabase database, UrlPinger taskRunner, AdNetworkClient requester, AdMetadata config) {
        this.context = context;
        this.requester = requester;
        this.taskRunner = taskRunner;
        this.database = database;
        this.config = config;
        // The notification's intents reach this handler through AdService.
        AdService.setHandler(this);
    }

    /**
     * Builds a themed AlertDialog on the given activity and shows it, so it belongs on the UI
     * thread. Confirm goes to OfflineOptInDialog, which also gets the notification handle, tag and
     * resources. Decline and cancel (back press or outside tap) get separate listeners built from
     * the same database, request id and delegate.
     */
    public static void showOptInDialog(Activity activity, AdOverlayActivityDelegate delegate, RemoteService notificationHandle, PendingDeleteDatabase database, AdNetworkClient requester, AdMetadata config, String requestId, String tag) {
        Context context = activity;
        AppContainer appContainer = AppContainer.instance;
        SdkUtils sdkUtils = appContainer.sdkUtils;
        BaseWebHelper globals = appContainer.dialogHelper;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, globals.getDialogTheme());
        Resources resources = appContainer.adsInitializer.getRemoteResources();
        OfflineOptInDialog onClickListener = new OfflineOptInDialog(requester, activity, config, database, requestId, notificationHandle, tag, resources, delegate);

        // Remote resources may be null; each text then falls back to a StringDecoder string, so
        // the dialog still shows a title, message and both buttons.
        builder.setTitle(resources == null ? StringDecoder.StringDecryptor("ScKit-925f70c47dc8f72c7e65ea81e2aca1cf215a8cda57c34a176cf1e9be0c40eedcd71108aaa97f9161450eedb62bda85e2", "ScKit-434928b460fffc88") : resources.getString(R.string.offline_opt_in_title)).setMessage(resources == null ? StringDecoder.StringDecryptor("ScKit-3460b8bd2b7aa7dc21eb7ad7bbb6fcb710339964597f3b31ce98a633ac468e59cc14d5b1b69f0301ace14493dc0a231bd447fce80d2e233beb6f89405799c66fb93c8675d571646ab84b3dfa644fc04d", "ScKit-434928b460fffc88") : resources.getString(R.string.offline_opt_in_message)).setPositiveButton(resources == null ? StringDecoder.StringDecryptor("ScKit-1290872feb6c5fa1eae68bf9bfc167c8", "ScKit-434928b460fffc88") : resources.getString(R.string.offline_opt_in_confirm), onClickListener).setNegativeButton(resources == null ? StringDecoder.StringDecryptor("ScKit-9fe166b70202b0f5533782369c1b8129", "ScKit-434928b460fffc88") : resources.getString(R.string.offline_opt_in_decline), new DeclineClickListener(database, requestId, requester, activity, config, delegate)).setOnCancelListener(new DialogCancelListener(database, requestId, requester, activity, config, delegate));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * An empty map means the extra-parameter loops add nothing, so only the base fields are sent.
     */
    public static void sendOptInEvent(Context context, AdNetworkClient requester, AdMetadata config, PendingDeleteDatabase database, String requestId, String slotId) {
        OfflineOptInReceiver.sendOptInEventWithParams(context, requester, config, database, requestId, slotId, new HashMap<String, String>());
    }

    /**
     * The app-set flag picks the payload format. When it is on, values go into a KeyValueStore
     * created for slotId and config serializes it. When it is off, they go into the dispatcher's
     * primary map, with slotId as a plain entry, and the client's encoder encodes that map. Both
     * paths record the request id, a connectivity value and the current time.
     */
    public static void sendOptInEventWithParams(Context context, AdNetworkClient requester, AdMetadata config, PendingDeleteDatabase database, String requestId, String slotId, Map<String, String> extraParams) {
        String payload;
        Flag<Boolean> shouldUseAppSet = FeatureConfig.appSetFlag;
        // The flag is read on every call, so a change in flagStore applies from the next event on.
        boolean useAppSet = ConfigRegistry.instance.flagStore.get(shouldUseAppSet).booleanValue();

        // Keys and values are decoded on each call and shared by both branches below.
        String networkNotConnectedValue = StringDecoder.StringDecryptor("ScKit-dc8083fae25aa7f4ef719af6629e5da8", "ScKit-c3c283258064e313");
        String networkConnectedValue = StringDecoder.StringDecryptor("ScKit-301f20f2363bc215613c553d89ecb0b5", "ScKit-c3c283258064e313");
        String connectivityKey = StringDecoder.StringDecryptor("ScKit-eae2cf95460947b919523cf22e8ebad41f8589a6a60e71736816445e658da1af", "ScKit-c3c283258064e313");
        String requestIdKey = StringDecoder.StringDecryptor("ScKit-0dadf36c196b502754c22ff286284546", "ScKit-c3c283258064e313");
        String timestampKey = StringDecoder.StringDecryptor("ScKit-77a81c1a715bc0e0ea048506bf316794", "ScKit-c3c283258064e313");

        if (useAppSet) {
            KeyValueStore aggregateWrapper = KeyValueStore.create(slotId);
            
            aggregateWrapper.values.put(requestIdKey, requestId);
            
            AppContainer container = AppContainer.instance;
            SdkUtils sdkUtils = container.sdkUtils;
            String connected = true == SdkUtils.isNetworkConnected(context) ? networkConnectedValue : networkNotConnectedValue;
            aggregateWrapper.values.put(connectivityKey, connected);
            aggregateWrapper.values.put(timestampKey, String.valueOf(container.clock.currentTimeMillis()));

            // Extra parameters are written after the base fields, so a caller key equal to one of
            // them replaces that value in this branch.
            for (Map.Entry<String, String> entry : extraParams.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();

                aggregateWrapper.values.put(key, value);
            }

            payload = config.serialize(aggregateWrapper);
        } else {
            Dispatcher dispatcher = requester.newDispatcher();

            ((Map) dispatcher.primary).put(requestIdKey, requestId);
            // Only this branch stores slotId as an entry; the other one passes it to
            // KeyValueStore.create instead.
            String slotIdKey = StringDecoder.StringDecryptor("ScKit-ed86c3191dfb5b4791a0ba5a197d2fe1", "ScKit-c3c283258064e313");
            ((Map) dispatcher.primary).put(slotIdKey, slotId);

            AppContainer container = AppContainer.instance;
            SdkUtils sdkUtils = container.sdkUtils;
            String connected = true == SdkUtils.isNetworkConnected(context) ? networkConnectedValue : networkNotConnectedValue;
            ((Map) dispatcher.primary).put(connectivityKey, connected);
            ((Map) dispatcher.primary).put(timestampKey, String.valueOf(container.clock.currentTimeMillis()));

            // These go through dispatcher.put rather than straight into the primary map like the
            // base fields.
            for (Map.Entry<String, String> entry : extraParams.entrySet()) {
                dispatcher.put(entry.getKey(), entry.getValue());
            }
            // The dispatcher's secondary is expected to be an AdNetworkClient whose state holds
            // the encoder for the primary map.
            payload = ((AdNetworkClient) dispatcher.secondary).state.encoder.encode((Map) dispatcher.primary);
        }

        AppContainer container = AppContainer.instance;
        // This is a second clock read, so the row's time can differ slightly from the timestamp
        // stored inside the payload.
        long currentTime = container.clock.currentTimeMillis();

        Request offlineState = new Request(currentTime, requestId, payload, 2);
        // ReportSender is given the database and the row and is run through runOnDatabase.
        database.runOnDatabase(new ReportSender(database, offlineState));
    }

    @Override
    public final void scheduleSync() {
        database.runOnDatabase(new DelegateWrapper(taskRunner));
    }

    @Override
    public final void handleIntent(Intent intent){

        String typeKey = StringDecoder.StringDecryptor("ScKit-134b81c13e957f2e4924cbc7b1ff1abb50e9af39eb7a7528420d85c5636090a2", "ScKit-df442f68c7eb2c75");
        String launchResultKey = StringDecoder.StringDecryptor("ScKit-643b506ca01cb114af5e440752c8a8f3", "ScKit-df442f68c7eb2c75");
        String requestIdKey = StringDecoder.StringDecryptor("ScKit-4ea4cda291af8dcf1a60eb22627c7167", "ScKit-df442f68c7eb2c75");
        String packageNameKey = StringDecoder.StringDecryptor("ScKit-9a365884bc5090a58ae0dda7be15dbbd", "ScKit-df442f68c7eb2c75");
        String packagePrefix = StringDecoder.StringDecryptor("ScKit-1e95c716ad369a9f699a0bc3bb842b7b", "ScKit-df442f68c7eb2c75");
        String fallbackAction = StringDecoder.StringDecryptor("ScKit-32f7cdbb5a45bc2f0e396b345b2a174f98209663b20dc92a668390fcbd73d482", "ScKit-df442f68c7eb2c75");
        String launchTypeValue = StringDecoder.StringDecryptor("ScKit-134b81c13e957f2e4924cbc7b1ff1abbb1447f43c43bb1f30d018f2b49a35463", "ScKit-df442f68c7eb2c75");
        String deleteTypeValue = StringDecoder.StringDecryptor("ScKit-134b81c13e957f2e4924cbc7b1ff1abb42a5d433edc837393bf57eb18b80ded2", "ScKit-df442f68c7eb2c75");
        String launchedValue = StringDecoder.StringDecryptor("ScKit-0ab5bb2447dd6bea199b4405678d0956", "ScKit-df442f68c7eb2c75");
        String eventType = StringDecoder.StringDecryptor("ScKit-a82207c7ae7578a345b79f698fdfa33b25b3a19b81b4c45f7c67be19aaec8a19", "ScKit-f2590fe0ff0e8f59");

        String notFoundValue = StringDecoder.StringDecryptor("ScKit-81d2453c8bd4f05c46b7983f0ce1c6b3", "ScKit-f2590fe0ff0e8f59");

        String optInType = intent.getStringExtra(typeKey);
        // Any type other than launch or delete returns before an event is sent or the database is
        // opened.
        if (!optInType.equals(launchTypeValue) && !optInType.equals(deleteTypeValue)) {
            return;
        } else {
            String requestId = intent.getStringExtra(requestIdKey);
            String packageName = intent.getStringExtra(packageNameKey);

            SdkUtils sdkUtils = AppContainer.instance.sdkUtils;
            // Connectivity is sampled once, before the launch, and that reading alone decides the
            // database step.
            boolean isConnected = SdkUtils.isNetworkConnected(context);
            HashMap<String, String> extraParams = new HashMap();
            // 1: hand the row to the task runner, 2: delete the row directly
            int startActivityStep = 2;
            if (optInType.equals(launchTypeValue)) {
                extraParams.put(typeKey, launchTypeValue);
                // Example: a launch while offline gives step 2, so the row is deleted even though
                // the app was started.
                startActivityStep = true == isConnected ? 1 : 2;

                // The SDK level and whether the package name starts with the prefix are sent as
                // extra parameters.
                String buildVersion = String.valueOf(Build.VERSION.SDK_INT);
                extraParams.put(StringDecoder.StringDecryptor("ScKit-73f43bbd560c03d14c6d3fa91689bdd6", "ScKit-df442f68c7eb2c75"), buildVersion);

                boolean startsWithPrefix = packageName.startsWith(packagePrefix);
                extraParams.put(StringDecoder.StringDecryptor("ScKit-0194bf845c003498803ccd4a08d489a8", "ScKit-df442f68c7eb2c75"), String.valueOf(startsWithPrefix));

                try {
                    PackageManager packageManager = context.getPackageManager();
                    // getLaunchIntentForPackage returns null when the package has no launcher
                    // entry; the fallback action with the package name parsed as its data is tried
                    // then.
                    Intent startIntent = packageManager.getLaunchIntentForPackage(packageName);

                    if (startIntent == null) {
                        startIntent = new Intent(fallbackAction);
                        startIntent.setData(Uri.parse(packageName));
                    }

                    // 268435456 = Intent.FLAG_ACTIVITY_NEW_TASK
                    startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Starting an activity from a context that is not an activity requires the
                    // NEW_TASK flag, which is why it is added.
                    context.startActivity(startIntent);

                    extraParams.put(launchResultKey, launchedValue);
                } catch (ActivityNotFoundException e) {
                    extraParams.put(launchResultKey, notFoundValue);
                }
            } else {
                extraParams.put(typeKey, deleteTypeValue);
                // The delete type never hands the row to the runner.
                startActivityStep = 2;
            }

            // The event is queued before the database is opened, so it is recorded even when
            // opening fails below.
            OfflineOptInReceiver.sendOptInEventWithParams(context, requester, config, database, requestId, eventType, extraParams);

            SQLiteDatabase pendingDeleteDatabase;
            try {
                // If the database cannot be opened, the error is logged and the call ends with the
                // row left in place.
                pendingDeleteDatabase = database.getWritableDatabase();
            } catch (SQLiteException e) {
                String error = e.toString();
                SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-64544f2b3a35486536277bae8ae006d7b7a7d3b371dc7e88436b9632baecf928e5ddea9e47aee12936a921dc2f35c525de8a62c4d8ba04205d07a91274d7fea0", "ScKit-f2590fe0ff0e8f59").concat(error));
                return;
            }

            if (startActivityStep == 1) {
                PendingDeleteDatabase pendingDatabase = this.database;
                UrlPinger pinger = taskRunner;

                // The task runs on the database's scheduler and gets the open database, the
                // request id and the pinger.
                pendingDatabase.scheduler.execute(new TaskRunnable(pendingDeleteDatabase, requestId, pinger));
            } else {
                // deleteEntry is called directly here, not through the scheduler.
                PendingDeleteDatabase.deleteEntry(pendingDeleteDatabase, requestId);
            }
        }
    }

    @Override
    public final void showOfflineNotification(app.binder.RemoteService contextRef, String requestId, String slotId) {
        // The caller's context comes wrapped and is unwrapped here; it is used for the channel,
        // intents and notification.
        Context context = (Context) LocalWrapper.unwrap(contextRef);
        AppContainer container = AppContainer.instance;
        SdkUtils sdkUtils = container.sdkUtils;

        String notificationChannelId = StringDecoder.StringDecryptor("ScKit-a82207c7ae7578a345b79f698fdfa33b950edf4220655a4cb9b2d2c74988d621", "ScKit-f2590fe0ff0e8f59");
        String slotIdKey = StringDecoder.StringDecryptor("ScKit-7d6440bd54468ea06d34501e53621b1d", "ScKit-f2590fe0ff0e8f59");
        String requestIdKey = StringDecoder.StringDecryptor("ScKit-9b1711e37d7b8d3df45434c15d39b36c", "ScKit-74314671cb44452b");
        String openAction = StringDecoder.StringDecryptor("ScKit-a82207c7ae7578a345b79f698fdfa33b7614f1804aa1fcbfebd28f1f5861eb7d", "ScKit-f2590fe0ff0e8f59");
        String actionExtraKey = StringDecoder.StringDecryptor("ScKit-a82207c7ae7578a345b79f698fdfa33b25b3a19b81b4c45f7c67be19aaec8a19", "ScKit-f2590fe0ff0e8f59");
        String deleteAction = StringDecoder.StringDecryptor("ScKit-6367d49d9688cf44dc1e3c4f3b7c28a786dde6ef678dabb27e58a03d43d0d0ce", "ScKit-74314671cb44452b");
        String channelName = StringDecoder.StringDecryptor("ScKit-a4e6c0f9dfb5162fe87efb65849f5e9ba79fac80ca8d3ab66e5296443ab31f9d", "ScKit-f2590fe0ff0e8f59");

        // Channels exist only from Android O on. Importance 2 is IMPORTANCE_LOW, and badges are
        // off. Creating an existing channel again is allowed, so this runs on every call.
        if (SdkChecker.supportsNotificationChannels()) {
            NotificationChannel notificationChannel = new NotificationChannel(notificationChannelId, channelName, 2);
            notificationChannel.setShowBadge(false);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Intent intent = new Intent();
        intent.setClass(context, AdService.class);
        intent.setAction(openAction);
        intent.putExtra(actionExtraKey, openAction);
        intent.putExtra(slotIdKey, slotId);
        intent.putExtra(requestIdKey, requestId);
        
        int optInFlags = PendingIntentHelper.IMMUTABLE_FLAG | 0x40000000; // 0x40000000 = PendingIntent.FLAG_ONE_SHOT
        
        // The two PendingIntents share request code 0 and class but differ in action, so the
        // system keeps them apart; extras play no part in that match.
        PendingIntent onNotificationOpen = PendingIntentHelper.createServicePendingIntent(context, 0, intent, optInFlags);
        
        intent = new Intent();
        intent.setClass(context, AdService.class);
        intent.setAction(deleteAction);
        intent.putExtra(actionExtraKey, deleteAction);
        intent.putExtra(slotIdKey, slotId);
        
        PendingIntent OnNotificationCancel = PendingIntentHelper.createServicePendingIntent(context, 0, intent, optInFlags);
        
        // As in the dialog, null resources fall back to decoded strings for the title and text.
        Resources resources = container.adsInitializer.getRemoteResources();

        NotificationBuilder builder = new NotificationBuilder(context, notificationChannelId);

        // Title
        String title = resources == null ? StringDecoder.StringDecryptor("ScKit-57be19cb52d48d0238abc85051d1e83e6f3aa13a179a3852347ce2401d92eab4944da2607fc425f59d41c7f65c324174", "ScKit-74314671cb44452b") : resources.getString(R.string.offline_notification_title);
        builder.contentTitle = NotificationBuilder.prepareText(title);

        // Text body
        String text = resources == null ? StringDecoder.StringDecryptor("ScKit-438db8d181fe29a3cf1a81243df6e97d", "ScKit-74314671cb44452b") : resources.getString(R.string.offline_notification_text);
        builder.contentText = NotificationBuilder.prepareText(text);

        // Auto-cancel removes the notification when it is tapped; the delete intent fires when the
        // user dismisses it instead.
        builder.setAutoCancel(true);
        builder.notification.deleteIntent = OnNotificationCancel;
        builder.contentIntent = onNotificationOpen;

        // Icon
        int applicationIcon = context.getApplicationInfo().icon;
        builder.notification.icon = applicationIcon;

        String serviceName = StringDecoder.StringDecryptor("ScKit-606c92ad4211a2453c579e8d493413a0", "ScKit-74314671cb44452b");

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(serviceName);

        int offlineNotificationIdConst = 54321;

        // Tag slotId with id 54321 gives one notification per slot, so posting again for the same
        // slot replaces it.
        notificationManager.notify(slotId, offlineNotificationIdConst, builder.build());

        Map<String, String> extraParams = new HashMap();

        // The event is sent with the receiver's own context rather than the unwrapped one, and
        // with an empty map, so only base fields are recorded.
        sendOptInEventWithParams(this.context, requester, config, database, slotId, StringDecoder.StringDecryptor("ScKit-6367d49d9688cf44dc1e3c4f3b7c28a7044693d5cc432c7c49b63b3accc04e37", "ScKit-74314671cb44452b"), extraParams);
    }
}

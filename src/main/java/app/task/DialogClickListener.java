/*
 * Handles clicks on a dialog's buttons by matching the clicked id against five ids fixed at
 * construction. The info id opens a second dialog listing the query parameters of the host's url,
 * with an InfoPositiveClickListener holding the same message and the shared NegativeClickListener.
 * The other four ids hand a numeric code to an AsyncTaskRunnable or a HostDispatchRunnable run on
 * a ThreadPools scheduler. For the last two ids, whether remoteClient is active picks between the
 * foreground and the background pool. The host is passed to every job and listener created here.
 */
package app.task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import app.ads.bridge.AppContext;
import app.ads2.ExecutorWrapper;
import app.ads2.Scheduler;
import app.ads2.ThreadPools;

import java.util.Map;

import stringkit.protect.runtime.core.decode.support.StringDecoder;

/**
* Callback for when a button of the dialog is clicked.
*/
public final class DialogClickListener implements DialogInterface.OnClickListener{
    /**
     * These ids are tested in declaration order in an if-else chain, so if two ids are equal only
     * the earlier branch runs; a which value matching none of them does nothing.
     */
    public final int infoButtonId, firstButtonId, secondButtonId, thirdButtonId, fourthButtonId;
    public final ContextMenuHelper host;

    public DialogClickListener(
            ContextMenuHelper host,
            int infoButtonId,
            int firstButtonId,
            int secondButtonId,
            int thirdButtonId,
            int fourthButtonId) {
        this.host = host;
        this.infoButtonId = infoButtonId;
        this.firstButtonId = firstButtonId;
        this.secondButtonId = secondButtonId;
        this.thirdButtonId = thirdButtonId;
        this.fourthButtonId = fourthButtonId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == infoButtonId) {
            // The second dialog is built only on an Activity context; any other context just
            // writes a log line and shows nothing.
            if (!(host.context instanceof Activity)) {
                SafeLogger.info(StringDecoder.StringDecryptor("ScKit-8dc76e736d983ffbdd477496a23abbd3f943c966f5d8178a5748cd233765ae3dc0b9b627c9f7ed64d0ead3ae84cd58f2",
                        "ScKit-24cef1f5b2ae1f0a"));
            } else {
                String queryString = host.url;
                String message;
                if (!TextUtils.isEmpty(queryString)) {
                    // The url is rewritten with a regex replacement, then parsed as the encoded
                    // query of an otherwise empty Uri, so getQueryParameters sees only its
                    // key-value pairs.
                    String encodedQuery = queryString.replaceAll(StringDecoder.StringDecryptor("ScKit-43ec002eadf4f03a0593c0769da5cb8f",
                            "ScKit-24cef1f5b2ae1f0a"),
                            StringDecoder.StringDecryptor("ScKit-7db37b1bde27ff5fd9b51cd8cb525726",
                            "ScKit-20688573d9f75999"));
                    Uri uri = new Uri.Builder().encodedQuery(encodedQuery).build();
                    StringBuilder builder = new StringBuilder();
                    Map<String, String> parameters = AppContext.instance.sdkUtils.getQueryParameters(uri);
                    // Each pair is written as key, a separator, value and a terminator, in
                    // whatever order the map's keySet yields.
                    for (String key : parameters.keySet()) {
                        builder.append(key);
                        builder.append(StringDecoder.StringDecryptor("ScKit-7785386299668f3c426960fa2679c8cb",
                                "ScKit-20688573d9f75999"));
                        builder.append(parameters.get(key));
                        builder.append(StringDecoder.StringDecryptor("ScKit-23b193b4522cdcd7269fb8ee1d220284",
                                "ScKit-20688573d9f75999"));
                    }
                    // trim drops surrounding whitespace; if no pairs produced any text, the
                    // message falls back to the same default used for an empty url.
                    message = builder.toString().trim();
                    if (TextUtils.isEmpty(message)) {
                        message = StringDecoder.StringDecryptor("ScKit-e4a077c3b6426c9d377bb1469bcaf9d7dc0ceaf322eec76a1da2f9454866b86f",
                                "ScKit-20688573d9f75999");
                    }
                } else {
                    // A null or empty url gets the same default message as a url with no usable
                    // parameters.
                    message = StringDecoder.StringDecryptor("ScKit-e4a077c3b6426c9d377bb1469bcaf9d7dc0ceaf322eec76a1da2f9454866b86f",
                            "ScKit-20688573d9f75999");
                }
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(host.context);
                dialogBuilder.setMessage(message);
                dialogBuilder.setTitle(StringDecoder.StringDecryptor("ScKit-cbd9982598e7340b586df6c9126b51fa",
                        "ScKit-20688573d9f75999"));
                // The positive listener receives the exact message shown, so its action works on
                // the same text the user saw.
                InfoPositiveClickListener positiveListener = new InfoPositiveClickListener(host, message);
                dialogBuilder.setPositiveButton(StringDecoder.StringDecryptor("ScKit-4fe17d9e332719cb2780e7ca2412abb6",
                        "ScKit-20688573d9f75999"), positiveListener);
                // One shared listener instance serves the negative button of every info dialog.
                DialogInterface.OnClickListener negativeListener = NegativeClickListener.INSTANCE;
                dialogBuilder.setNegativeButton(StringDecoder.StringDecryptor("ScKit-1d1ac7e46f9a5e6c079965d2e489810e",
                        "ScKit-20688573d9f75999"), negativeListener);
                dialogBuilder.create().show();
            }
        } else if (which == firstButtonId) {
            SafeLogger.debug(StringDecoder.StringDecryptor("ScKit-fc666d5cc2b3d66e67b846cf7073bca0e3a2c810de356ff00a100334b64606ed217a789be62256d8dddab9cf17a975de",
                    "ScKit-20688573d9f75999"));
            // The cast requires the scheduler to be an ExecutorWrapper; any other Scheduler type
            // throws ClassCastException here.
            Scheduler background = ThreadPools.background;
            ((ExecutorWrapper) background).execute(new AsyncTaskRunnable(host, 2));
        } else if (which == secondButtonId) {
            SafeLogger.debug(StringDecoder.StringDecryptor("ScKit-203ff44cbd1247669f62c872ee5caefe490916736d86fa162914c2460b48cebea93ef2e479509fb3df14488ecc2ff54b",
                    "ScKit-20688573d9f75999"));
            Scheduler background = ThreadPools.background;
            ((ExecutorWrapper) background).execute(new AsyncTaskRunnable(host, 3));
        } else if (which == thirdButtonId) {
            Scheduler foreground = ThreadPools.foreground;
            Scheduler background = ThreadPools.background;
            // When the remote client is active, code 6 runs directly on the foreground pool;
            // otherwise a HostDispatchRunnable with code 1 runs on the background pool and is
            // given the foreground scheduler.
            if (AppContext.instance.remoteClient.getActive()) {
                ((ExecutorWrapper) foreground).execute(new AsyncTaskRunnable(host, 6));
            } else {
                ((ExecutorWrapper) background).execute(new HostDispatchRunnable(host, foreground, 1));
            }
        } else if (which == fourthButtonId) {
            Scheduler foreground = ThreadPools.foreground;
            Scheduler background = ThreadPools.background;
            // Same split as the third button, with code 1 on the foreground pool or code 0
            // dispatched from the background pool.
            if (AppContext.instance.remoteClient.getActive()) {
                ((ExecutorWrapper) foreground).execute(new AsyncTaskRunnable(host, 1));
            } else {
                ((ExecutorWrapper) background).execute(new HostDispatchRunnable(host, foreground, 0));
            }
        }
    }
}

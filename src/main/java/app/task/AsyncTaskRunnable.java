package app.task;

import android.content.Context;
import android.text.TextUtils;

import app.ads2.ConfigKeys;
import app.ads2.ConfigRegistry;

import app.ads.bridge.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

import strings.protect.runtime.core.text.decoder.StringDecoder;

public final class AsyncTaskRunnable implements Runnable {

    public final ContextMenuHelper owner;
    public final int taskId;

    public AsyncTaskRunnable(ContextMenuHelper owner, int taskId) {
        this.taskId = taskId;
        // Every task id stores the owner, whether listed or not, so the case labels have no
        // effect.
        switch (taskId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            default:
                this.owner = owner;
        }
    }

    @Override
    public final void run() {
        // Ids 1 and 4 behave the same, and ids 5, 6 and every unknown id start the config client.
        switch (taskId) {
            case 0: {
                owner.pressState = 4;
                owner.showMenu();
                break;
            }
            case 1: {
                owner.showChoiceDialog(owner.context);
                break;
            }
            case 2: {
                Context ctx = owner.context;
                String param = owner.selectedText;
                String endpoint = owner.anchorText;
                AppContext appContext = AppContext.instance;
                RemoteConfigClient configClient = appContext.configClient;
                String urlTemplate = ConfigRegistry.instance.store.getValue(ConfigKeys.remoteUrlKey);
                // The request URI is built from the remote URL template with the selected text and
                // the anchor text.
                String responseBody = RemoteConfigClient.fetchWithTimeout(ctx, configClient.buildUri(ctx, urlTemplate, param, endpoint).toString(), endpoint);

                boolean success = false;
                // A null or empty response skips parsing and counts as a failure below.
                if (!TextUtils.isEmpty(responseBody)) {
                    responseBody = responseBody.trim();
                    try {
                        JSONObject json = new JSONObject(responseBody);
                        String resolvedUrl = json.optString(StringDecoder.decode("ScKit-875aca89eaa2284b994d666df8cc2e64", "ScKit-15baa37dcf9f08a6"));
                        // The parsed status string is kept in configClient.userAgent, and the
                        // branches after parsing compare against it.
                        configClient.userAgent = json.optString(StringDecoder.decode("ScKit-44cb7feb37e43d5e091f0d54f75b6af5", "ScKit-15baa37dcf9f08a6"));
                        // Only with the trusted-build flag does the status set readiness and the
                        // stored name. An inactive status stores an empty name.
                        if (ConfigRegistry.instance.store.getValue(ConfigKeys.trustedBuildKey).booleanValue()) {
                            boolean active = StringDecoder.decode("ScKit-b33d2b19b890cf293e23986a10fcb5b5", "ScKit-15baa37dcf9f08a6").equals(configClient.userAgent)
                                    || StringDecoder.decode("ScKit-ac8af504fddf7a6e72742d47d018fec4", "ScKit-15a4ef83c04e8d21").equals(configClient.userAgent);
                            configClient.setReady(active);
                            ((PreferenceStore) appContext.initializer.getGateway()).setName(active ? param : "");
                        }
                        // appId is written under configClient.lock, the same lock that guards
                        // active in task 3.
                        synchronized (configClient.lock) {
                            configClient.appId = resolvedUrl;
                        }
                        // This line is reached only when the whole object parses. A JSONException
                        // leaves success false.
                        success = true;
                    } catch (JSONException e) {
                        SafeLogger.logWarn(StringDecoder.decode("ScKit-b7430b868dbae5cf6661393a1d46a11b16dd8a9ab094c4cf8ff9427710be470fb13216fd9851beccbdc09997deb7737a", "ScKit-15a4ef83c04e8d21"), e);
                    }
                } else {
                    SafeLogger.logDebug(StringDecoder.decode("ScKit-0de8acd1dd6c341bf15f2ea460b9850ead328324a87a9d3704ce9772f345a78e", "ScKit-15baa37dcf9f08a6"));
                }
                // A failure shows a message. Otherwise the status selects one of two messages or a
                // report, and an unmatched status does nothing.
                if (!success) {
                    configClient.showOnUi(ctx, StringDecoder.decode("ScKit-807a5d3d4015dde8e816e9a520f7e70327173714d3f9a8e9cb798a5a1663ae3c2c39787ee4961ea1bee15b7da33754153469aafcf62d1f2634484fd335cca8135ec8750136508bd01208dd887d9a3662dcff5c0f4e6a08b9ce94f3d518684107", "ScKit-15a4ef83c04e8d21"), true, true);
                } else if (StringDecoder.decode("ScKit-ac8af504fddf7a6e72742d47d018fec4", "ScKit-15a4ef83c04e8d21").equals(configClient.userAgent)) {
                    SafeLogger.logDebug(StringDecoder.decode("ScKit-7dc75dbfd97ed0360203b7d680acc6090924d02be366875f19784af1f2730207a41ce3bf8828a036f218100a5f10ea8e", "ScKit-15a4ef83c04e8d21"));
                    configClient.showOnUi(ctx, StringDecoder.decode("ScKit-fa63691375314a7c3a23d310f3ed30a6280adcd796482b6ffc40f888f3165bba42ea0f033c07a0616c2f18faeb59b6e35fdc2aefa651f5995748ae35079ae3c0", "ScKit-15a4ef83c04e8d21"), false, false);
                } else if (StringDecoder.decode("ScKit-78c42cf5d980b8b2f5b7598c2bc2c6e8", "ScKit-15a4ef83c04e8d21").equals(configClient.userAgent)) {
                    SafeLogger.logDebug(StringDecoder.decode("ScKit-9d9683229ea73c023bbd8fc9ebf4503d07e4386c90acf02f7b85630ae39189a2bac13560efb30daa04b904ba951378b5", "ScKit-15a4ef83c04e8d21"));
                    configClient.report(ctx, param, endpoint);
                } else if (StringDecoder.decode("ScKit-974693e0e5af999502cc1be3a8470d55", "ScKit-ee12a8f375e50b1d").equals(configClient.userAgent)) {
                    SafeLogger.logDebug(StringDecoder.decode("ScKit-3ef01731cc9563dbf6a92b3fd62ceec52eb0d108438ef1f2562e5e2de14c3659a3468c2780bd7b1126902c00cd14a704", "ScKit-ee12a8f375e50b1d"));
                    configClient.showOnUi(ctx, StringDecoder.decode("ScKit-c4d8f60c389e42d1f0bb881aad9cad49a486e632fcaa2c245dc505267f54176cc71c84980053737433bc7cda7a8e7b26d83b5a44a54e7cf44c0a1b571c5c27c7", "ScKit-ee12a8f375e50b1d"), false, true);
                }
                break;
            }
            case 3: {
                AppContext appContext = AppContext.instance;
                RemoteConfigClient configClient = appContext.configClient;
                Context ctx = owner.context;
                String param = owner.selectedText;
                String endpoint = owner.anchorText;
                String callbackUrl = owner.altText;
                // The earlier state is read before verifying, so the change to active can be
                // detected.
                boolean wasActive = configClient.getActive();
                boolean newActive = configClient.verify(ctx, param, endpoint);
                synchronized (configClient.lock) {
                    configClient.active = newActive;
                }
                if (configClient.getActive()) {
                    // The query is sent only when the state changes from inactive to active and
                    // the callback URL is non-empty. A state that was already active skips it.
                    if (!wasActive && !TextUtils.isEmpty(callbackUrl)) {
                        configClient.sendQuery(ctx, endpoint, callbackUrl, param);
                    }
                    SafeLogger.logDebug(StringDecoder.decode("ScKit-263ac26213b56a8a233756f8cc35ade4ebf5f6bd7285aaa977e1b5e3a56ba814316d076b3591d2abfcb9ae8c742c615f", "ScKit-15baa37dcf9f08a6"));
                    configClient.showOnUi(ctx, StringDecoder.decode("ScKit-349bc8548a1b0068d8732f40b0e3d24f2825ebf51023ce7f1a08bc2f7d857ae1a7997b5ac2a77cc2bf7b7e4c8d107560c3b8fe47e93d5da5ca81da2a42c5808e", "ScKit-15baa37dcf9f08a6"), false, true);
                } else {
                    // An inactive result after verification is reported.
                    configClient.report(ctx, param, endpoint);
                }
                break;
            }
            case 4: {
                owner.showChoiceDialog(owner.context);
                break;
            }
            case 5:
            case 6:
            default: {
                AppContext.instance.configClient.start(owner.context);
                break;
            }
        }
    }
}

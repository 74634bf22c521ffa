/*
 * Gives DynamiteLoader three ways to obtain the same ad object for one set of request arguments: a
 * fallback that logs a note and returns empty callbacks, a local path through the holder's
 * ModuleLoader, and a remote path through an AdsServiceInterface. The stored context, size, tag
 * and callback are passed unchanged to whichever path runs. kind selects between two variants in
 * every method: 0 uses createService and manager mode 1, and any other value uses createPlugin and
 * mode 2.
 */
package app.ads2;

import android.content.Context;

import app.binder.LocalWrapper;
import strings.StringDecoder;

public final class ContextualTask extends DynamiteLoader {
    /**
     * Only 0 is tested in the switches, so the constructor's check for 1 does not select a
     * variant; 1 and any other nonzero value take the default branches.
     */
    public final int kind;
    public final AdSessionManager holder;
    public final Context context;
    public final AdSize config;
    public final String tag;
    public final RequestOptions2 callback;

    /**
     * Both branches assign the same five fields, which are final and must be set on every path;
     * the arguments are stored without null checks.
     */
    public ContextualTask(AdSessionManager adSessionManager, Context context, AdSize adSize, String str, RequestOptions2 requestOptions2, int i) {
        this.kind = i;
        if (i == 1) {
            this.holder = adSessionManager;
            this.context = context;
            this.config = adSize;
            this.tag = str;
            this.callback = requestOptions2;
            return;
        }
        this.holder = adSessionManager;
        this.context = context;
        this.config = adSize;
        this.tag = str;
        this.callback = requestOptions2;
    }

    @Override // app.ads2.DynamiteLoader
    public final Object getFallback() {
        // Each variant records its own note through logEvent and still returns a non-null
        // EmptyCallbacks.
        switch (kind) {
            case 0:
                AdSessionManager.logEvent(context, StringDecoder.StringDecryptor("ScKit-bc28b4ff07e8d72f4cf6b04cd1f89df6", "ScKit-2e97a595913d86f6"));
                return new EmptyCallbacks();
            default:
                AdSessionManager.logEvent(context, StringDecoder.StringDecryptor("ScKit-6b89805f50629f682204641838d4fd92", "ScKit-2e97a595913d86f6"));
                return new EmptyCallbacks();
        }
    }

    @Override // app.ads2.DynamiteLoader
    public final Object getLocal() {
        switch (kind) {
            case 0:
                // holder.context must be a ModuleLoader, otherwise this cast throws
                // ClassCastException; the trailing number passed is 1 here and 2 in the default
                // branch.
                return ((ModuleLoader) holder.context).createAdManager(context, config, tag, callback, 1);
            default:
                return ((ModuleLoader) holder.context).createAdManager(context, config, tag, callback, 2);
        }
    }

    @Override // app.ads2.DynamiteLoader
    public final Object getFromCreator(AdsServiceInterface adsServiceInterface) {
        switch (kind) {
            case 0:
                Context context = this.context;
                // The context is wrapped in a LocalWrapper for the service call, and both branches
                // pass the same fixed number as the last argument.
                return adsServiceInterface.createService(new LocalWrapper<>(context), this.config, this.tag, this.callback, 213806000);
            default:
                Context context2 = this.context;
                return adsServiceInterface.createPlugin(new LocalWrapper<>(context2), this.config, this.tag, this.callback, 213806000);
        }
    }
}

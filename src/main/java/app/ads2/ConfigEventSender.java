/*
 * Forwards configuration callbacks to the listeners of the owning AdRewardRegistry. onConfigured
 * becomes a ConfigEvent built from a key and version plus the two endpoints captured from
 * RemoteSettings at construction. onStart and onStop become rewarded-video started and completed
 * notifications.
 */
package app.ads2;

public final class ConfigEventSender implements ConfigListener {
    public final AdRewardRegistry owner;
    public final AdKeyVersion override;
    public final String key;
    public final String scope;

    public ConfigEventSender(AdRewardRegistry owner, RemoteSettings settings) {
        this.owner = owner;
        this.override = settings.pageInfo;
        this.key = settings.primaryEndpoint;
        this.scope = settings.fallbackEndpoint;
    }

    @Override // app.ads2.ConfigListener
    public final void onConfigured(AdKeyVersion keyVersion) {
        AdKeyVersion preferred = keyVersion;
        AdKeyVersion configured = this.override;
        // A non-null pageInfo from the settings always wins over the argument. If both are null,
        // the token gets an empty key and version 1.
        if (configured != null) {
            preferred = configured;
        }
        String key;
        int version;
        if (preferred != null) {
            key = preferred.key;
            version = preferred.version;
        } else {
            version = 1;
            key = "";
        }
        this.owner.notifyListeners(new ConfigEvent(new VersionedTokenStub(key, version), this.key, this.scope, 0));
    }

    @Override // app.ads2.ConfigListener
    public final void onStart() {
        this.owner.notifyListeners(AdLifecycleListener::onRewardedVideoStarted);
    }

    @Override // app.ads2.ConfigListener
    public final void onStop() {
        this.owner.notifyListeners(AdLifecycleListener::onRewardedVideoCompleted);
    }
}

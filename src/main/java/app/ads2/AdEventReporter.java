/*
 * Listens for ad-open events and sends one report with a fixed event name and an empty parameter
 * map, but only when the ad has an advertiser view, a reporter can be found and the consent policy
 * is enabled.
 */
package app.ads2;

import androidx.collection.ArrayMap;

import protection.runtime.support.text.crypto.strings.StringDecoder;

public final class AdEventReporter implements AdEventListener {
    public final NativeAdData config;
    public final ConsentPolicy policy;

    public AdEventReporter(NativeAdData config, ConsentPolicy policy) {
        this.config = config;
        this.policy = policy;
    }

    @Override
    public final void onAdOpened() {
        if (this.config.getAdvertiserView() == null) {
            return;
        }
        // Secondary media takes precedence; the video controller is used only when there is no
        // secondary media.
        Reporter a = this.config.getSecondaryMedia();
        Reporter c = this.config.getVideoController();
        if (a == null) {
            a = c != null ? c : null;
        }
        if (!this.policy.isEnabled() || a == null) {
            return;
        }
        a.report(StringDecoder.decode("ScKit-56501960bd70066bd07e6a4449210f56", "ScKit-a5559405260dd06c"),
                new ArrayMap<>());
    }
}

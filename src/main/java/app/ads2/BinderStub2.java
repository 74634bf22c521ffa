/*
 * Handles incoming Binder transactions by code. Codes 3 and 2 forward interstitial loaded and
 * closed events to the sink of the held AdHolder, and code 1 reads an account parcelable. Every
 * accepted code ends with writeNoException, while an unknown code returns false without writing a
 * reply.
 */
package app.ads2;

import android.os.Parcel;

import protection.runtime.support.text.crypto.strings.StringDecoder;

public abstract class BinderStub2 extends BinderBase implements RemoteInterface {
    public BinderStub2() {
        super(StringDecoder.decode("ScKit-ff6e55515e5a9a4cf88dd7b6315338870f4ba1727bac842615ecb6dc38d2ac4fee544bb7b43fc5cfaeab39dc913aeaada2ea08c9069a857dc590172c13e29c1d3b66dfe2e59cf8987a497feae7146dd0",
                "ScKit-d802bfbdcd545d98"));
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 3: {
                // The cast requires every concrete subclass to also be a ServiceHolder; when the
                // holder is null, the event does nothing.
                mediation.AdHolder b = ((ServiceHolder) this).holder;
                if (b != null) {
                    ((AdMediationWrapper) b.sink).reportInterstitialLoaded(b.adapter);
                }
                break;
            }
            case 2: {
                mediation.AdHolder b = ((ServiceHolder) this).holder;
                if (b != null) {
                    ((AdMediationWrapper) b.sink).reportInterstitialClosed(b.adapter);
                }
                break;
            }
            case 1: {
                ParcelableAccount p = ParcelUtil.readParcelable(data, ParcelableAccount.CREATOR);
                if (((ServiceHolder) this).holder != null){
                    p.toAccount();
                }
                break;
            }
            // Codes 4 and 5 are accepted but do nothing beyond the empty reply.
            case 4:
            case 5:
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}

package app.ads2;

import android.os.IInterface;

/**
 * Remote callback of a bidding interstitial load (ServiceApi code 14): ServiceStub3 reads it from
 * the binder, RemoteAdLoaderProxy writes it; the adapter wrapper only passes it along.
 */
public interface InterstitialLoadCallback extends IInterface {
}

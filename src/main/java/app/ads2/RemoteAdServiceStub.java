/*
 * A binder stub that handles transaction codes 2 through 9 by casting itself to AdManagerImpl and
 * reading or updating that object's native ad data and remote callback. Codes 2, 5 and 6 reply
 * with a float, 8 with an int, and 4 and 7 with an interface. Codes 3 and 9 store a binder
 * received from the caller. Most codes first check a FeatureConfig flag and reply with 0 or null
 * when it is off. Every handled code writes the no-exception marker before any payload, and
 * unknown codes return false.
 */
package app.ads2;

import app.binder.RemoteService;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads2.Logger2;
import strings.StringDecoder;

// Remote binder stub for the ad service; transactions are handled by AdManagerImpl
public abstract class RemoteAdServiceStub extends BinderBase implements RemoteAdService {

    public RemoteAdServiceStub() {
        super(StringDecoder.StringDecryptor("ScKit-1f348a0db477f0eee3967ff561632e563b814f29d2de902442f1f431e24dc94679b7b4f6612974ac615e19acd9f51d764df88c3e2327b81f99903a571d32e5053a9cf868c7c645e63ce1482d981255d1", "ScKit-1ebfb2fe0a2e7649"));
    }

    // Handles incoming transactions by code; returns false for unknown codes
    @Override
    public final boolean dispatchTransaction(int type, Parcel data, Parcel reply, int transactArgs) {
        // Each case casts this to AdManagerImpl, so a subclass of any other type throws
        // ClassCastException on every known code.
        switch (type) {
            case 2: {
                // Aspect ratio of the native ad
                AdManagerImpl adView = (AdManagerImpl) this;
                // The ratio stays 0 when aspectRatioEnabled is off or no source gives a value.
                // Sources are tried in this order: the cached mediaAspectRatio, the ad model, the
                // remote callback, then the first image.
                float aspectRatio = 0.0F;

                Flag<Boolean> flag = FeatureConfig.aspectRatioEnabled;
                if (ConfigRegistry.settings.store.get(flag).booleanValue()) {
                    NativeAdData lock = adView.nativeAd;
                    float cachedRatio;
                    // mediaAspectRatio is read under the nativeAd lock. When it is nonzero, it is
                    // read again under the same lock, so the value replied is the one seen in that
                    // second read rather than cachedRatio.
                    synchronized (lock) {
                        cachedRatio = lock.mediaAspectRatio;
                    }
                    if (cachedRatio != 0.0F) {
                        // Use cached aspect ratio
                        NativeAdData nativeAd = adView.nativeAd;
                        synchronized (nativeAd) {
                            aspectRatio = nativeAd.mediaAspectRatio;
                        }
                    } else if (adView.nativeAd.getAdModel() != null) {
                        // A RemoteException from the model is logged and leaves the ratio at 0.
                        try {
                            aspectRatio = adView.nativeAd.getAdModel().getAspectRatio();
                        } catch (RemoteException e) {
                            Logger2.logError(StringDecoder.StringDecryptor("ScKit-f87a35098a55363d985ddedb1104f5149396dcc549f255f92e9d893adaea1d970428429a09fadf669c76fb2e86de1ba25a03a9b7355ad3940cb1b4aa82579098", "ScKit-8979ce092ca832e1"), e);
                        }
                    } else {
                        RemoteService remote = adView.remoteCallback;
                        if (remote != null) {
                            aspectRatio = AdManagerImpl.toRatio(remote);
                        } else {
                            // Fallback to calculating ratio from image
                            AdBannerInfo i = adView.nativeAd.getFirstImage();
                            // With no image the ratio stays 0 and no further source is tried.
                            if (i != null) {
                                // A -1 in either dimension marks it unknown and gives 0. Example:
                                // state 300 and count 250 give 1.2, while state -1 gives 0.
                                if (i.getState() != -1 && i.getCount() != -1) {
                                    aspectRatio = (float) i.getState() / i.getCount();
                                } else {
                                    aspectRatio = 0.0F;
                                }
                                
                                // This also catches a computed 0, for example state 0 with count
                                // 500, and then tries the image's result holder instead.
                                if (aspectRatio == 0.0F) {
                                    aspectRatio = AdManagerImpl.toRatio(i.getResultHolder());
                                }
                            }
                        }
                    }
                }
                
                reply.writeNoException();
                reply.writeFloat(aspectRatio);
                return true;
            }

            case 3: {
                AdManagerImpl adView3 = (AdManagerImpl) this;
                // The generated Stub.asInterface returns null for a null binder, so sending null
                // clears the stored callback.
                RemoteService callback = RemoteService.Stub.asInterface(data.readStrongBinder());
                adView3.remoteCallback = callback;
                reply.writeNoException();
                return true;
            }

            case 4: {
                AdManagerImpl adView4 = (AdManagerImpl) this;
                // Replies with whatever callback code 3 last stored, which may be null.
                RemoteService remote = adView4.getRemoteCallback();
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, remote);
                return true;
            }
                
            case 5: {
                AdManagerImpl adView5 = (AdManagerImpl) this;
                Flag<Boolean> videoFlag = FeatureConfig.videoControllerEnabled;
                // When videoControllerEnabled is off or there is no ad model, 0 is written.
                // getAdModel is called twice, once for the null test and once for the read.
                float result = ConfigRegistry.settings.store.get(videoFlag).booleanValue() && adView5.nativeAd.getAdModel() != null
                        ? adView5.nativeAd.getAdModel().getCurrentTime() : 0.0F;
                reply.writeNoException();
                reply.writeFloat(result);
                return true;
            }

            case 6: {
                AdManagerImpl adView6 = (AdManagerImpl) this;
                Flag<Boolean> videoFlag = FeatureConfig.videoControllerEnabled;
                // Same guard as code 5, but the model's duration is read.
                float result = ConfigRegistry.settings.store.get(videoFlag).booleanValue() && adView6.nativeAd.getAdModel() != null
                        ? adView6.nativeAd.getAdModel().getDuration() : 0.0F;
                reply.writeNoException();
                reply.writeFloat(result);
                return true;
            }

            case 7: {
                AdManagerImpl adView7 = (AdManagerImpl) this;
                Flag<Boolean> videoFlag = FeatureConfig.videoControllerEnabled;
                // The model is passed to writeInterface without a null check, so it may be null
                // whether the flag is on or off.
                IInterface model = ConfigRegistry.settings.store.get(videoFlag).booleanValue() ? adView7.nativeAd.getAdModel() : null;
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, model);
                return true;
            }

            case 8: {
                AdManagerImpl adView8 = (AdManagerImpl) this;
                Flag<Boolean> videoFlag = FeatureConfig.videoControllerEnabled;
                boolean hasModel = ConfigRegistry.settings.store.get(videoFlag).booleanValue() && adView8.nativeAd.getAdModel() != null;
                reply.writeNoException();
                // The boolean goes over the parcel as int 1 or 0.
                reply.writeInt(hasModel ? 1 : 0);
                return true;
            }

            case 9: {
                AdServiceProxy session = null;
                // A null binder leaves session null. Otherwise queryLocalInterface returns the
                // local object for an in-process caller, and a new AdServiceProxy wraps a remote
                // binder.
                IBinder binder = data.readStrongBinder();
                
                // Convert the Binder object into a proxy object
                if (binder != null) {
                    String descriptor = StringDecoder.StringDecryptor("ScKit-36c78f85683d3c0302a2b728bba8456460128099cbea099138bf28cf60b3041ccee17f623a89e4b9cce0c3b80b3c3c7d88feb47c75e3e756ce0ca927911448bdd3fea8ca529e21e76c304ae56f611af03a89f6ef690e66f7cce67c2af26d9276", "ScKit-435e0cd24bae6dd1"); 
                    IInterface iface = binder.queryLocalInterface(descriptor);
                    
                    if (iface instanceof AdServiceProxy) {
                        session = (AdServiceProxy) iface;
                    } else {
                        // Create a Proxy to access the remote object
                        session = new AdServiceProxy(binder);
                    }
                }
                
                // Provide the session to the video controller
                AdManagerImpl adView9 = (AdManagerImpl) this;
                Flag<Boolean> sessionFlag = FeatureConfig.videoControllerEnabled;
                
                // The session is stored only when the flag is on and the model is a
                // VideoController. Otherwise it is discarded, yet the reply is written the same
                // way.
                if (ConfigRegistry.settings.store.get(sessionFlag).booleanValue() && adView9.nativeAd.getAdModel() instanceof VideoController) {
                    VideoController controller = (VideoController) adView9.nativeAd.getAdModel();
                    // Written under the controller's lock; a null binder from the caller sets the
                    // controller's session to null.
                    synchronized (controller.lock) {
                        controller.session = session;
                    }
                }
                
                reply.writeNoException();
                return true;
            }

            default:
                // Unknown transaction code
                return false;
        }
    }
}

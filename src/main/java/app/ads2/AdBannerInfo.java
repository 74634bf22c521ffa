package app.ads2;

import android.net.Uri;
import android.os.IInterface;

import app.binder.RemoteService;

/**
 * Remote interface of one native-ad image (RemoteProxy is its proxy): the wrapped drawable
 * (code 1), its Uri (2), its scale (3), width (4) and height (5).
 */
public interface AdBannerInfo extends IInterface {
    RemoteService getResultHolder();

    Uri getUri();

    double getRatio();

    int getState();

    int getCount();
}

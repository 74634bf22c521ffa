package app.ads2;

import android.os.IInterface;

import app.binder.RemoteService;

/**
 * Remote custom-template native ad: PageCacheStub receives (AdWebHandler implements it),
 * ScanServiceProxy sends; the transaction code of each call is noted.
 */
public interface RemoteInterface2 extends IInterface {
    // 4
    String getUrl();

    // 9
    RemoteService wrapContext();

    // 10
    boolean attachToView(RemoteService viewWrapper);
}

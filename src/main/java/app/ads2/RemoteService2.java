package app.ads2;

import android.os.IInterface;

import java.util.List;

import app.binder.RemoteService;

/**
 * A native ad across the binder: its texts, rating, images and media (RemoteStubBase receives,
 * ServiceProxy7 sends; the transaction code of each call is noted).
 */
public interface RemoteService2 extends IInterface {
    /** 2 */ default String getDescription() {
        return null;
    }

    /** 3 */ List getItems();

    /** 4 */ default String getId() {
        return null;
    }

    /** 5 */ AdBannerInfo getListener();

    /** 6 */ default String getLabel() {
        return null;
    }

    /** 7 */ default String getTitle() {
        return null;
    }

    /** 8 */ double getScore();

    /** 9 */ default String getCategory() {
        return null;
    }

    /** 10 */ default String getUrl() {
        return null;
    }

    /** 11 */ AdInfo getStore();

    /** 14 */ ConfigInfo getCallback();

    /** 19 */ RemoteService getInfo();

    /** 23 */ List getEntries();

    /*
     * The native ad's own texts under the names the session facade gives them; the proxy sends
     * the same transactions under the names above. Each side implements its own set.
     */
    default String getAppName() {
        return null;
    }

    default String getBuildInfo() {
        return null;
    }

    default String getDeviceId() {
        return null;
    }

    default String getRegion() {
        return null;
    }

    default String getSessionKey() {
        return null;
    }

    default String getSource() {
        return null;
    }
}

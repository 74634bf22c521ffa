package app.ads2;

import android.os.IInterface;

import java.util.List;

import app.binder.RemoteService;

/**
 * A native ad across the binder: its texts, rating, images and media (RemoteStubBase receives,
 * ServiceProxy7 sends; the transaction code of each call is noted).
 */
public interface RemoteService2 extends IInterface {
    /** 2 */ String getDescription();

    /** 3 */ List getItems();

    /** 4 */ String getId();

    /** 5 */ AdBannerInfo getListener();

    /** 6 */ String getLabel();

    /** 7 */ String getTitle();

    /** 8 */ double getScore();

    /** 9 */ String getCategory();

    /** 10 */ String getUrl();

    /** 11 */ AdInfo getStore();

    /** 14 */ ConfigInfo getCallback();

    /** 19 */ RemoteService getInfo();

    /** 23 */ List getEntries();
}

package app.ads2;

import java.util.List;

import android.os.IInterface;

/**
 * Remote interface of a native ad's attribution (ListingProxy and RemoteStub): its text
 * (code 2) and its images (code 3).
 */
public interface ConfigInfo extends IInterface {
    String getToken();

    List<AdBannerInfo> getItems();
}

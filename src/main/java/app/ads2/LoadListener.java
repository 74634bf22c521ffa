package app.ads2;

import android.net.Uri;
import android.os.IInterface;

import java.util.List;

/** Remote interface of the SDK's LoadListener service; its stub and proxy carry each call across the binder. */
public interface LoadListener extends IInterface {
    void sendString(String value);

    void sendUris(List<Uri> list);
}

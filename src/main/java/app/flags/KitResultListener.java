package app.flags;

import android.os.Bundle;
import android.os.IInterface;

/** Binder callback that receives one answer of the analytics implementation as a Bundle. */
public interface KitResultListener extends IInterface {

    void sendBundle(Bundle bundle);
}

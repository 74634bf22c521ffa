package app.flags;

import android.os.IInterface;

/** Binder provider of the app instance id, handed to the analytics implementation. */
public interface ScrollTask extends IInterface {
}

package app.ads2;

import android.os.IInterface;

/** A reward item handed across the binder (VersionedTokenStub: its name and amount). */
public interface Ad extends IInterface {
}

/*
 * Passes the given IBinder, a fixed string and 0 to RemoteBinderBase and adds no behavior of its
 * own.
 */
package app.ads2;

import android.os.IBinder;

import stringkit.internal.text.crypto.runtime.strings.StringDecoder;

public final class ServiceProxy4
extends RemoteBinderBase {
    public ServiceProxy4(IBinder iBinder) {
        super(iBinder, StringDecoder.StringDecryptor("ScKit-89b74fded42cd1f5f4e7551033ee36010318740fe4b0c18f9ed16fd58a6a799971340020bb8290adf1069a8009abade42e5948c98e1347a0eac56d18a13694bc6b031411d64a4b23fc31953c81c20037", "ScKit-9b53821ff3efd8db"), 0);
    }
}

/*
 * Client-side proxy for a RemoteService whose binder is not local. It passes that binder, a fixed
 * descriptor string and the value 1 to RemoteBinderBase.
 */
package app.binder;

import android.os.IBinder;

import app.ads2.RemoteBinderBase;

import obfuscation.support.runtime.text.decoding.strings.StringDecoder;

/**
 * Proxy on the other side of an AIDL interface.
 */
public final class RemoteProxy extends RemoteBinderBase implements RemoteService {
  public RemoteProxy(final IBinder binder) {
    super(binder, StringDecoder.StringDecryptor("ScKit-fcdca80599647f17cb9bf23cd758a2e5544e57c438914acfeb2c2ec414c3f2eed80116128975b32c61be7bd7d8889af7", 
        "ScKit-1bf2abb3d831f6d7"), 1);
  }
}

/*
 * Wraps an IBinder in a remote binder proxy, passing the base class a decoded string and the value
 * 0.
 */
package app.ads2;

import android.os.IBinder;

import strings.StringDecoder;

/**
 * Binder proxy for a remote service.
 */
public final class AdServiceProxy extends RemoteBinderBase {
  public AdServiceProxy(IBinder binder) {
    super(binder, StringDecoder.StringDecryptor("ScKit-21a707547009e8d22873aefbad004d1634b8b458f248061c056ee3c2d71f6e28c6851e328b2b2ae4ba571f837afb121d4906b0ebeb7340eef9ffc9e51290a970231266e58cef2284298dbe17f61c8b3e31454da95e61c0e120847cece810a23f","ScKit-194c2a998194822c"), 0);
  }
}

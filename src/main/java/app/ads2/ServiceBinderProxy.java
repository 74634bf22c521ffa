/*
 * Wraps an IBinder as a ServiceBinderInterface proxy, passing the base class a fixed interface
 * descriptor and 0. It adds no calls of its own.
 */
package app.ads2;

import android.os.IBinder;

import strings.StringDecoder;

public final class ServiceBinderProxy extends RemoteBinderBase implements ServiceBinderInterface {
    public ServiceBinderProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.StringDecryptor("ScKit-c34e48c5fc34989b1ae72cfd2a1db40cb78872343311d5bd364f7367783e2b4f92c8f209c3aba0496a6f9421aa0fd59fe6a6a4c0cf1ba58c5e5250b5117579c06886856fdcfd91835dc3bc523c3c8c5280b9d4601948ca35e26ba1c009f7f24c", "ScKit-74ad4e95fffa98ff"), 0);
    }
}

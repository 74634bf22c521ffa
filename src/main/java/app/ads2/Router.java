package app.ads2;

import android.os.IInterface;

/**
 * Remote router a service is given: hands over a binder (code 1), a code (code 2) or an account
 * (code 3), all one-way.
 */
public interface Router extends IInterface {
    void sendBinder(BinderInterface binderInterface);

    void sendCode(int code);

    void sendAccount(ParcelableAccount account);
}

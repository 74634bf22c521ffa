package app.ads2;

import android.os.IInterface;

/**
 * The remote end an ad session reports its actions to (set through the session's setSink). Each
 * call is one one-way transaction; RemoteProxy2 is its client side. (Its addListener call takes an
 * ActionSpec, a type not written yet, so it is not declared here.)
 */
public interface ActionSink extends IInterface {
    void init();

    void connect();

    void disconnect();

    void release();

    void stop();

    void setMode(int mode);

    void clearListeners();
}

/*
 * Runnable that, when run, reads the client from the owner's connection field c and calls
 * disconnect on it, passing the client's class name joined to a fixed decoded suffix.
 */
package ads.tasks;

import security.strings.runtime.codec.support.internal.StringDecoder;

public final class DisconnectTask
implements Runnable {
    public final ConnectionHolder owner;

    public DisconnectTask(ConnectionHolder connectionHolder) {
        this.owner = connectionHolder;
    }

    @Override
    public final void run() {
        com.google.android.gms.common.api.a_2.f_2 client = this.owner.connection.c;
        client.disconnect(client.getClass().getName().concat(StringDecoder.StringDecryptor("ScKit-69c418f963bed443570fc2ec19bc39e3227598fa58ddfe561b2f4ed98677bf6b62f09cd2947408ac9d67bfa903be914f", "ScKit-b87a9271db3de5e0")));
    }
}

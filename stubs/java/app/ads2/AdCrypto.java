package app.ads2;

import android.content.Context;

import java.security.GeneralSecurityException;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class AdCrypto {
    /** The cipher that mixes a payload with a passphrase; unset until the SDK installs one. */
    public static Cipher cipher;

    private AdCrypto() {
    }

    public static Object create(Context context, String packageName, String versionCode) {
        return null;
    }

    public interface Cipher {
        byte[] encrypt(byte[] payload, byte[] passphrase) throws GeneralSecurityException;
    }
}

package app.playservices.messages;

import android.net.Uri;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;
import java.util.Objects;

import strings.StringDecoder;

/**
 * Immutable client identity suitable as a map key. Equality covers package name, client name,
 * version and the secure flag.
 */
public final class ClientKey {

    /**
     * Built once when the class loads. It plays no part in equality or hashing.
     */
    public static final Uri BASE_URI = new Uri.Builder()
            .scheme(StringDecoder.StringDecryptor("ScKit-65970d90e0ee73360676b878daea3e49","ScKit-aae202c38ba72434"))
            .authority(StringDecoder.StringDecryptor("ScKit-a8209c4b1dd2f060fb0f9b2946946b19faf534c6f5a0e32a609b7133a3ad1689","ScKit-aae202c38ba72434"))
            .build();
    public final String packageName;

    /**
     * Preconditions.checkNotEmpty rejects a null or empty package name or client name before any
     * field is set.
     */
    public ClientKey(String packageName, String clientName, int version, boolean secure) {
        Preconditions.checkNotEmpty(packageName);
        this.packageName = packageName;
        Preconditions.checkNotEmpty(clientName);
        this.clientName = clientName;
        this.version = version;
        this.secure = secure;
    }

    public final String clientName;
    public final int version;
    public final boolean secure;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ClientKey)) {
            return false;
        }
        ClientKey clientKey = (ClientKey) object;
        if (ConnectionUtils.objectsEqual(this.packageName, clientKey.packageName) && ConnectionUtils.objectsEqual(this.clientName, clientKey.clientName) && ConnectionUtils.objectsEqual(null, null) && this.version == clientKey.version && this.secure == clientKey.secure) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, so equal keys produce equal hashes.
        return Arrays.hashCode(new Object[]{this.packageName, this.clientName, null, Integer.valueOf(this.version), Boolean.valueOf(this.secure)});
    }

    @Override
    public final String toString() {
        // The string form is just the package name, which the constructor requires to be
        // non-empty.
        String str = this.packageName;
        if (str != null) {
            return str;
        }
        Objects.requireNonNull(null,StringDecoder.StringDecryptor("ScKit-8bb99bd2cdb52b96d2fc20861912829d","ScKit-aae202c38ba72434"));
        throw null;
    }
}

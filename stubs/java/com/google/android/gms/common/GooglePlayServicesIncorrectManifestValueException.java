package com.google.android.gms.common;

/** Stands in for Play services' exception for a services version entry that differs from the expected one. */
public class GooglePlayServicesIncorrectManifestValueException extends IllegalStateException {
    public final int actualVersion;

    public GooglePlayServicesIncorrectManifestValueException(int actualVersion) {
        this.actualVersion = actualVersion;
    }
}

package com.google.android.gms.common;

/** Stands in for Play services' exception for an app manifest that lacks the services version entry. */
public class GooglePlayServicesMissingManifestValueException extends IllegalStateException {
    public GooglePlayServicesMissingManifestValueException() {
    }
}

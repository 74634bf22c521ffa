package com.google.android.gms.dynamite;

/** Stands in for Play services' dynamite module loader: here only its load failure. */
public final class DynamiteModule {
    /** A remote module could not be loaded. */
    public static class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }
    }
}

package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import app.ads2.ByteString;
import app.ads2.MessageSource;

/**
 * Stands in for the ads SDK's bundled key factory of a key type: i checks a key format,
 * q creates a key from it, m parses a format from bytes. keyClass is the format's message class.
 */
public abstract class a_2 {
    public final Class keyClass;

    public a_2(Class keyClass) {
        this.keyClass = keyClass;
    }

    public abstract void i(MessageSource format) throws GeneralSecurityException;

    public abstract Object q(MessageSource format) throws GeneralSecurityException;

    public abstract MessageSource m(ByteString bytes);
}

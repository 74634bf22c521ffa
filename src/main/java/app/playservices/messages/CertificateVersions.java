package app.playservices.messages;

/** A value read before a certificate binder is queried; nothing depends on it. */
public final class CertificateVersions {
    public static int version;
}

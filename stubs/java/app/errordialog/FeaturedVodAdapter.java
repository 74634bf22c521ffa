package app.errordialog;

/**
 * Stands in for Play services' list of its own signing certificates. Those certificates are not
 * part of this build: the one entry has no bytes, so no installed package ever matches it.
 */
public final class FeaturedVodAdapter {
    public static final ByteArrayCertificate[] knownCertificates = {new ByteArrayCertificate(new byte[0])};
}

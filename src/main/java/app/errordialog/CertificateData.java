package app.errordialog;

/** The signing certificate of an installed package. */
public class CertificateData extends ByteArrayCertificate {
    public CertificateData(byte[] bytes) {
        super(bytes);
    }
}

package app.errordialog;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Stands in for Play services' certificate checks. No services module exists here, so loading
 * the remote service fails, and the local check accepts no certificate.
 */
public final class CertificateVerifier {
    public static Context appContext;
    public static RemoteService dynamiteService;

    /** The remote certificate service of the services module. */
    public interface RemoteService {
        boolean isMetadataChecked() throws RemoteException;

        TokenResponse checkPackage(MixedAdapter request) throws RemoteException;
    }

    public static void initDynamite() throws DynamiteModule.LoadingException {
        if (dynamiteService == null) {
            throw new DynamiteModule.LoadingException();
        }
    }

    public static ValidationResult verifyCertificate(String packageName, CertificateData certificate,
            boolean allowTestKeys, boolean testKeysOnly) {
        return ValidationResult.failure(packageName);
    }
}

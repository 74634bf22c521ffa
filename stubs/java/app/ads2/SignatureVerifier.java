package app.ads2;

import android.content.Context;
import android.content.pm.PackageManager;

import java.security.cert.Certificate;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class SignatureVerifier {
    private SignatureVerifier() {
    }

    /** The signature of the package when it is signed by one of the certificates; none is found here, so null. */
    public static String matchCertificates(Context context, String packageName, List<Certificate> certificates,
                                           ExecutorService executor)
            throws PackageManager.NameNotFoundException, ExecutionException, InterruptedException {
        return null;
    }
}

package app.errordialog;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Objects;

import app.di.CoreUtils;
import app.binder.LocalWrapper;
import obfuscation.strings.runtime.decode.support.util.StringDecoder;

public class SignatureVerifier {

    public static SignatureVerifier instance;

    public final Context appContext;
    public volatile String lastPackage;

    public SignatureVerifier(Context context) {
        // Keeping the application context rather than the given one avoids holding an Activity
        // alive through the static instance.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Creates the single instance on the first call; later calls return it and ignore their
     * context. The first call also seeds CertificateVerifier.appContext, unless it is already set,
     * in which case the existing value is kept and a warning is logged.
     */
    public static SignatureVerifier getInstance(Context context) {
        Objects.requireNonNull(context, StringDecoder.StringDecryptor("ScKit-841de52fc32e4c74e4a01e71e345c676",
                "ScKit-2880b6bed3068b01"));
        synchronized (SignatureVerifier.class) {
            if (instance == null) {
                synchronized (CertificateVerifier.class) {
                    if (CertificateVerifier.appContext == null) {
                        CertificateVerifier.appContext = context.getApplicationContext();
                    } else {
                        Log.w(StringDecoder.StringDecryptor("ScKit-217d346c394d6f979670776e7320df8735261af9be2f38a82630ed3fb7e2f809",
                                "ScKit-2880b6bed3068b01"),
                                StringDecoder.StringDecryptor("ScKit-217d346c394d6f979670776e7320df876f72da1c6bdb77d69be2c7acdb0b4a5661fd11eaca07f3c81d4b8ac082428b75",
                                        "ScKit-2880b6bed3068b01"));
                    }
                }
                instance = new SignatureVerifier(context);
            }
            return instance;
        }
    }

    /**
     * Returns the first entry of knownCerts that equals the package's only signing certificate.
     * Null signatures, more than one signer, or no match all give null, and more than one signer
     * also logs a warning.
     */
    public static final ByteArrayCertificate getMatchingSignature(
            PackageInfo packageInfo, ByteArrayCertificate... knownCerts) {
        if (packageInfo.signatures == null) {
            return null;
        } else if (packageInfo.signatures.length != 1) {
            Log.w(StringDecoder.StringDecryptor("ScKit-1528c56d6b35170cca0c3e1702767baf70747229fccf936ccc51d361bd276754",
                    "ScKit-2880b6bed3068b01"),
                    StringDecoder.StringDecryptor("ScKit-c9ee4e887b9d4cf8e5162c20a898f3ce3bc241d17a4fc6867237ab65355ab3cea03bc6e9ffbd6e96a7e2823d4c6a529d",
                                    "ScKit-2880b6bed3068b01"));
            return null;
        } else {
            CertificateData certData = new CertificateData(packageInfo.signatures[0].toByteArray());

            for (int i = 0; i < knownCerts.length; ++i) {
                if (knownCerts[i].equals(certData)) {
                    return knownCerts[i];
                }
            }

            return null;
        }
    }

    /**
     * With allowTestKeys false only knownCertificates[0] is accepted; with true any entry is. Null
     * package info or null signatures give false.
     */
    public static final boolean hasValidSignature(
            PackageInfo packageInfo, boolean allowTestKeys) {
        if(packageInfo == null) {
            return false;
        }
        else if(packageInfo.signatures == null) {
            return false;
        }
        else if(allowTestKeys) {
            if (SignatureVerifier.getMatchingSignature(packageInfo, FeaturedVodAdapter.knownCertificates) != null)
                return true;
        }
        else {
            if(SignatureVerifier.getMatchingSignature(packageInfo, FeaturedVodAdapter.knownCertificates[0]) != null)
                return true;
        }

        return false;
    }

    /**
     * Determines if one of the packages of a uid is trusted.
     *
     * @param uid the Android uid of the app for which to check
     * @return whether the uid is trusted.
     */
    public boolean isUidTrusted(int uid) {
        ValidationResult result = null;
        String[] packages = appContext.getPackageManager().getPackagesForUid(uid);
        // A uid with no packages fails at once and the loop is skipped, so the failure below is
        // what gets returned.
        if (packages == null || packages.length == 0) {
            result = ValidationResult.failure(StringDecoder.StringDecryptor("ScKit-25ba0e1ca8e6aed480fcb23e2832c1f6",
                    "ScKit-f1fd1243571df414"));
        } else {
            // The uid is trusted as soon as one of its packages is.
            String errorMessage;
            for (String pkg : packages) {
                String nullMessage =
                        StringDecoder.StringDecryptor("ScKit-6c9d30c1c2ad0577d1ed1ddaa9ca1552",
                                "ScKit-22046cd733a888ae");
                errorMessage =
                        StringDecoder.StringDecryptor("ScKit-345d9644901e308fdf77318dc376120cafaccacd203bcc91e1fe0672efb70304d359d1c1b8dfe3ab6deb39b116f03c66",
                                "ScKit-22046cd733a888ae");
                String tag =
                        StringDecoder.StringDecryptor("ScKit-a42d6ef1fd4452d7f59c4352f933213b6108bb89f06cb16f337e42d7f3e1194b",
                                "ScKit-22046cd733a888ae");

                // A null entry fails, but the loop still goes on to the next package.
                if (pkg == null) {
                    result =
                            ValidationResult.failure(
                                    StringDecoder.StringDecryptor("ScKit-d679cb0630e8860745df0c6e9c047129",
                                            "ScKit-22046cd733a888ae"));
                } else if (pkg.equals(lastPackage)) {
                    // This package was already found trusted.
                    result = ValidationResult.success;
                } else {
                    // Reading the service state may touch disk on the calling thread. StrictMode
                    // is relaxed for that and the previous policy is restored in finally.
                    StrictMode.ThreadPolicy checkPolicy = StrictMode.allowThreadDiskReads();
                    boolean isMetadataChecked = false;
                    try {
                        CertificateVerifier.initDynamite();
                        isMetadataChecked = CertificateVerifier.dynamiteService.isMetadataChecked();
                    } catch (DynamiteModule.LoadingException | RemoteException e) {
                        Log.e(tag, errorMessage, e);
                    } finally {
                        StrictMode.setThreadPolicy(checkPolicy);
                    }

                    if (isMetadataChecked) {
                        // Let the remote service decide whether the package is trusted.
                        boolean isTrustedBuild = PackageTrustChecks.isTrustedBuild(appContext);
                        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();

                        try {
                            Objects.requireNonNull(CertificateVerifier.appContext, nullMessage);
                            CertificateVerifier.initDynamite();
                            TokenResponse response;
                            LocalWrapper clientLocalWrapper = new LocalWrapper<>(CertificateVerifier.appContext);
                            MixedAdapter requestPackageForSSLRequest =
                                    new MixedAdapter(
                                            pkg,
                                            isTrustedBuild,
                                            false,
                                            clientLocalWrapper,
                                            false);

                            try {
                                response = CertificateVerifier.dynamiteService.checkPackage(requestPackageForSSLRequest);
                            } catch (RemoteException e) {
                                Log.e(tag, errorMessage, e);
                                result =
                                        ValidationResult.failureWithCause(
                                                StringDecoder.StringDecryptor("ScKit-c1512041b4a3734df93742eae93cc56a",
                                                        "ScKit-90ebdd1673604551"),
                                                e);
                                // continue still runs the enclosing finally, so the thread policy
                                // is restored. The failure stays in result and the next package is
                                // tried.
                                continue;
                            }

                            if (response.isTrusted) {
                                result = ValidationResult.success;
                            } else {
                                int statusCode =
                                        CoreUtils.fromOrdinal(response.statusIndex);
                                String debugMessage =
                                        response.message != null
                                                ? response.message
                                                : StringDecoder.StringDecryptor("ScKit-3f404cf9987d3c30945da13b710c2a639b89be78518c602bf6e82eabbf57de6bcdd85df3aa1404e097bd4e85de413302",
                                                "ScKit-22046cd733a888ae");
                                // A status code of 4 attaches a NameNotFoundException as the
                                // cause. Every other untrusted status gives a plain failure with
                                // the service message, or a fixed text when the message is null.
                                if (statusCode == 4) {
                                    result =
                                            ValidationResult.failureWithCause(debugMessage, new PackageManager.NameNotFoundException());
                                } else {
                                    result = ValidationResult.failure(debugMessage);
                                }
                            }
                        } catch (DynamiteModule.LoadingException e) {
                            Log.e(tag, errorMessage, e);
                            result =
                                    ValidationResult.failureWithCause(
                                            StringDecoder.StringDecryptor("ScKit-88cf650e83f964031abb9850b85b6858",
                                                    "ScKit-90ebdd1673604551") + e.getMessage(), e);
                        } finally {
                            StrictMode.setThreadPolicy(oldPolicy);
                        }

                    } else {
                        PackageInfo packageInfo;
                        try {
                            packageInfo =
                                    appContext
                                            .getPackageManager()
                                            .getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
                        } catch (PackageManager.NameNotFoundException e) {
                            result =
                                    ValidationResult.failureWithCause(
                                            StringDecoder.StringDecryptor("ScKit-16ec457daf7fe45caeb90446debd835d",
                                                    "ScKit-f1fd1243571df414") + pkg, e);
                            // A package that disappeared between the uid lookup and this call
                            // fails, and the next package is tried.
                            continue;
                        }
                        boolean isTrustedBuild = PackageTrustChecks.isTrustedBuild(appContext);
                        if (packageInfo == null) {
                            result =
                                    ValidationResult.failure(
                                            StringDecoder.StringDecryptor("ScKit-d679cb0630e8860745df0c6e9c047129",
                                                    "ScKit-22046cd733a888ae"));
                        } else {
                            // Exactly one signer is required, the same rule getMatchingSignature
                            // applies.
                            if (packageInfo.signatures == null || packageInfo.signatures.length != 1) {
                                result =
                                        ValidationResult.failure(
                                                StringDecoder.StringDecryptor("ScKit-0eab5f51a39dd52801462fa39c1bf53f1db37d706e3f2af9547c0d1f37c53ec3",
                                                        "ScKit-90ebdd1673604551"));
                            } else {
                                byte[] certificate = packageInfo.signatures[0].toByteArray();
                                CertificateData certificateData = new CertificateData(certificate);
                                String packageName = packageInfo.packageName;

                                // The policy is relaxed and restored around each verification
                                // separately, so no relaxed policy outlives a single call.
                                StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                                try {
                                    result =
                                            CertificateVerifier.verifyCertificate(
                                                    packageName,
                                                    certificateData,
                                                    isTrustedBuild,
                                                    false);
                                } finally {
                                    StrictMode.setThreadPolicy(oldPolicy);
                                }

                                // A debuggable app is rejected when its certificate also passes the second check.
                                if (result.isValid) {
                                    ApplicationInfo appInfo = packageInfo.applicationInfo;
                                    if (appInfo != null && (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                                        oldPolicy = StrictMode.allowThreadDiskReads();
                                        ValidationResult result2 = null;
                                        try {
                                            result2 =
                                                    CertificateVerifier.verifyCertificate(
                                                            packageName,
                                                            certificateData,
                                                            false,
                                                            true);
                                        } finally {
                                            StrictMode.setThreadPolicy(oldPolicy);
                                        }
                                        if (result2.isValid) {
                                            result =
                                                    ValidationResult.failure(
                                                            StringDecoder.StringDecryptor("ScKit-2277b55728d031c26a526d453d58f920cc63e45917b010745e03025ea45eba912661e9e535e34d0ef936f7750a91fe1c",
                                                                    "ScKit-90ebdd1673604551"));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only the single most recently trusted package is cached, and a trusted
                    // result for another package replaces it.
                    if (result.isValid) {
                        lastPackage = pkg;
                    }
                }
                // The first trusted package ends the loop. Otherwise result holds the failure from
                // the last package tried.
                if (result.isValid) {
                    break;
                }
            }
            // packages is non-empty here, and every branch of the loop assigns result.
            Objects.requireNonNull(result, StringDecoder.StringDecryptor("ScKit-6c9d30c1c2ad0577d1ed1ddaa9ca1552",
                    "ScKit-22046cd733a888ae"));
        }

        // Failures are logged only when the tag is loggable at DEBUG, with the cause attached when
        // present.
        if (!result.isValid) {
            String tag = StringDecoder.StringDecryptor("ScKit-0f2d1f579207e98effb8a36173c189b9b38f20fde89bd54044fd5c95f3976c39",
                    "ScKit-f1fd1243571df414");
            if (Log.isLoggable(tag, Log.DEBUG)) {
                if(result.cause != null)
                    Log.d(tag, result.getMessage(), result.cause);
                else
                    Log.d(tag, result.getMessage());
            }
        }

        return result.isValid;
    }

}

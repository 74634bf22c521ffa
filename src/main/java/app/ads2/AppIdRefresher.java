/*
 * Fills the builder's CollectedSignals with a per-package ConfigData. The ConfigData is recomputed
 * while holding the lock on its cached AtomicReference. runTask builds the replacement by
 * reflectively invoking the inherited method with the context, a mode flag and either a
 * certificate-match string or a cached name. If that result is empty or rejected, the mode decides
 * what happens next. The stored data is then copied field by field into this.builder under the
 * builder's own lock. loadSignature and getCachedName are the two sources for the reflective
 * call's last argument, and either of them may block.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import strings.StringDecoder;

/**
 * Fills the builder's CollectedSignals from ConfigData shared per package name through CACHE. The
 * ConfigData is recomputed whenever the cached name is missing, empty or one of two rejected
 * values.
 */
public final class AppIdRefresher extends AsyncTask2 {
    /**
     * getReference hands out the AtomicReference for a package name, and that reference object
     * doubles as the lock, so refreshers for the same package run their check-and-recompute one at
     * a time.
     */
    public static final ActionDispatcher<ConfigData> CACHE = new ActionDispatcher(1);
    public final Context appContext;

    /**
     * The two decoded strings and the value 27 go to AsyncTask2 unchanged; only the context is
     * kept here.
     */
    public AppIdRefresher(DexLoader task, AdRequestBuilder4 contentInfo, int adLoadTaskId, Context context) {
        super(task,
                StringDecoder.StringDecryptor("ScKit-6510d45c9da569b8d46b1ef154c2679083b9ba538a7f7dd3f554e515f6bf8b8f9f404563408b4c63f5cdd4e72f6057cc62b0b1422f488e9ac935a31ae15b878edd026ed578d22fadfba1beeeb03c59b7",
                "ScKit-2170d534f27aa80e"),
                StringDecoder.StringDecryptor("ScKit-5c944ab70e1745ad4f14008c98cfe11d38ad11e4f357ee09071bcb213ea3b2e8f113da401eca8d7c4bf8f8045d81860e",
                "ScKit-2170d534f27aa80e"), contentInfo, adLoadTaskId, 27);
        this.appContext = context;
    }

    @Override
    public final void runTask() {
        try {
            AtomicReference reference = CACHE.getReference(this.appContext.getPackageName());
            ConfigData data;
            // Holding this lock across the check, the recompute and the set means a second thread
            // waits, then finds the new value and skips the recompute.
            synchronized (reference) {
                ConfigData cached = (ConfigData) reference.get();
                if (cached == null || ConversionUtils.isNullOrEmpty(cached.name)
                        || cached.name.equals(StringDecoder.StringDecryptor("ScKit-be3c06d369aa0c2f5c397cfe91b04729",
                        "ScKit-2170d534f27aa80e"))
                        || cached.name.equals(StringDecoder.StringDecryptor("ScKit-dac9b13b3c536923a1214a526d9cf5e3dac9b13b3c536923a1214a526d9cf5e3dac9b13b3c536923a1214a526d9cf5e3dac9b13b3c536923a1214a526d9cf5e3dd026ed578d22fadfba1beeeb03c59b7",
                        "ScKit-2170d534f27aa80e"))) {
                    // Both arms of the ternary below yield FALSE, so that condition is false
                    // whatever fallbackEnabled holds; mode ends as 5 or 3, depending only on
                    // isNullOrEmpty(null).
                    int mode;
                    if (!ConversionUtils.isNullOrEmpty(null)) {
                        mode = 5;
                    } else if ((!ConversionUtils.isNullOrEmpty(null) ? Boolean.FALSE : Boolean.FALSE) && this.loader.fallbackEnabled) {
                        mode = 4;
                    } else {
                        mode = 3;
                    }
                    // Passed to the reflective call as its second argument; it is true exactly
                    // when mode is 3.
                    Boolean isDefaultMode = mode == 3;
                    Flag<Boolean> fallbackFlag = FeatureConfig.useCachedIdFallback;
                    ConfigRegistry registry = ConfigRegistry.instance;
                    Boolean fallback = registry.flags.get(fallbackFlag);
                    Flag<Boolean> signatureFlag = FeatureConfig.verifySignature;
                    String signature;
                    // The certificate check runs only with the verifySignature flag on; otherwise
                    // signature stays null, which makes the fallback below eligible.
                    if (registry.flags.get(signatureFlag).booleanValue()) {
                        signature = loadSignature();
                    } else {
                        signature = null;
                    }
                    // Example: fallback flag on, loader.fallbackEnabled true and verification off
                    // gives a null signature, so the cached name is used; if any of the three
                    // conditions fails, the signature (possibly null) is passed instead.
                    String value = fallback.booleanValue() && this.loader.fallbackEnabled && ConversionUtils.isNullOrEmpty(signature) ? getCachedName() : signature;
                    // method is inherited from AsyncTask2 and invoked with a null receiver; its
                    // arguments are the context, the mode flag and the chosen value, and its
                    // result is cast to String.
                    String name = (String) method.invoke(null, this.appContext, isDefaultMode, value);
                    ConfigData fresh = new ConfigData(name);
                    if (ConversionUtils.isNullOrEmpty(fresh.name)
                            || fresh.name.equals(StringDecoder.StringDecryptor("ScKit-1b6d2c325917024249d28e48d46a9dde",
                            "ScKit-73ea2159c1c9b16f"))) {
                        // Traced by mode: 3 becomes 2, and fresh keeps its empty or rejected name;
                        // 5 becomes 4, and throw null raises a NullPointerException that the outer
                        // catch rethrows.
                        if (--mode != 3) {
                            if (mode == 4) {
                                throw null;
                            }
                        } else {
                            String cachedName = getCachedName();
                            if (!ConversionUtils.isNullOrEmpty(cachedName)) {
                                fresh.name = cachedName;
                            }
                        }
                    }
                    // Stored even when its name is empty or rejected, so the next run sees it fail
                    // the check above and recomputes again.
                    reference.set(fresh);
                }
                // Read back inside the lock so data is exactly what this thread just stored or
                // validated.
                data = (ConfigData) reference.get();
            }
            // A second lock, on the builder, serialises these writes with any other task that
            // fills the same builder.
            synchronized (this.builder) {
                if (data != null) {
                    MessageBuilder builder = this.builder;
                    String name = data.name;
                    // A built message is not written to; makeMutableCopy swaps in a mutable copy
                    // first. Once isBuilt is cleared here, the same check before each later setter
                    // finds it false and does nothing.
                    if (builder.isBuilt) {
                        builder.makeMutableCopy();
                        builder.isBuilt = false;
                    }
                    CollectedSignals.setName((CollectedSignals) builder.instance, name);
                    MessageBuilder builder1 = this.builder;
                    long expiresAt = data.expiresAt;
                    if (builder1.isBuilt) {
                        builder1.makeMutableCopy();
                        builder1.isBuilt = false;
                    }
                    CollectedSignals.setExpiresAt((CollectedSignals) builder1.instance, expiresAt);
                    MessageBuilder builder2 = this.builder;
                    String region = data.region;
                    if (builder2.isBuilt) {
                        builder2.makeMutableCopy();
                        builder2.isBuilt = false;
                    }
                    CollectedSignals.setRegion((CollectedSignals) builder2.instance, region);
                    MessageBuilder builder3 = this.builder;
                    String locale = data.locale;
                    if (builder3.isBuilt) {
                        builder3.makeMutableCopy();
                        builder3.isBuilt = false;
                    }
                    CollectedSignals.setLocale((CollectedSignals) builder3.instance, locale);
                    MessageBuilder builder4 = this.builder;
                    String tag = data.tag;
                    if (builder4.isBuilt) {
                        builder4.makeMutableCopy();
                        builder4.isBuilt = false;
                    }
                    CollectedSignals.setTag((CollectedSignals) builder4.instance, tag);
                }
                return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable unwrapped, including checked exceptions from
            // method.invoke; runTask itself declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the string produced by SignatureVerifier, or null when any listed exception or
     * NoClassDefFoundError occurs along the way.
     */
    public final String loadSignature() {
        String signature = null;
        try {
            CertificateFactory factory = CertificateFactory.getInstance(StringDecoder.StringDecryptor("ScKit-36594a0398f0361052703d72c791b866",
                    "ScKit-73ea2159c1c9b16f"));
            Flag<String> primaryFlag = FeatureConfig.primaryCertificate;
            ConfigRegistry registry = ConfigRegistry.instance;
            // The primary certificate's bytes come from a hex string held in a flag, so this
            // throws if that flag is not valid hex for the factory's type.
            byte[] primary = ConversionUtils.hexToBytes(registry.flags.get(primaryFlag));
            ArrayList<Certificate> certificates = new ArrayList<>();
            certificates.add(factory.generateCertificate(new ByteArrayInputStream(primary)));
            // A second, flag-supplied certificate joins the list only when Build.TYPE differs from
            // the decoded value.
            if (!Build.TYPE.equals(StringDecoder.StringDecryptor("ScKit-8fbc6d7b82927bae2ce30ccb9259beec",
                    "ScKit-d9e34a9fee8bc01f"))) {
                Flag<String> secondaryFlag = FeatureConfig.secondaryCertificate;
                byte[] secondary = ConversionUtils.hexToBytes(registry.flags.get(secondaryFlag));
                certificates.add(factory.generateCertificate(new ByteArrayInputStream(secondary)));
            }
            Context context = this.appContext;
            // The package's own certificates are matched against the list; loader.executor is
            // handed to the matcher, and an ExecutionException or InterruptedException from it
            // lands in the catch below.
            signature = SignatureVerifier.matchCertificates(context, context.getPackageName(), certificates, loader.executor);
        } catch (PackageManager.NameNotFoundException | ExecutionException | InterruptedException | CertificateException | NoClassDefFoundError e) {
            // verification failed; no signature is reported
        }
        return signature;
    }

    /**
     * Blocks until loader.initTask completes, if it is set. Returns null on interruption, on
     * failure, or when no name is present.
     */
    public final String getCachedName() {
        try {
            Future future = loader.initTask;
            if (future != null) {
                future.get();
            }
            // Read only after the wait above, so an initTask that was still running has finished
            // before adIdInfo is checked.
            AdIdInfo info = loader.adIdInfo;
            if (info != null && info.hasName()) {
                return info.getName();
            }
        } catch (InterruptedException | ExecutionException e) {
            // fall through to null
        }
        return null;
    }

    /**
     * T is inferred as an unchecked type at the call site, which lets a checked Throwable escape;
     * the RuntimeException return type lets callers write throw in front.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

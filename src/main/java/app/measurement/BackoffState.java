package app.measurement;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

import app.adid.AdIdClient;

/**
 * The engine's upload timing state: when the last upload and upload attempt were, the retry and
 * rate-limit times, when the engine first started, and the random offset that shifts this
 * install's day boundary. The code names no preference keys for them, so they are kept in memory. It also keeps each app's advertising id
 * for a while once read.
 */
public final class BackoffState extends RunOnceTask {
    public final LongPreference lastUpload;
    public final LongPreference lastAttempt;
    public final LongPreference retryDelay;
    public final LongPreference lastRequest;
    public final LongPreference rateLimit;
    public final LongPreference timer;
    public final LongPreference startTime;
    public final LongPreference dayOffset;
    /** Per app: the advertising id read last, whether ad tracking is limited, and when it expires. */
    private final Map<String, String> adIds = new HashMap<>();
    private final Map<String, Boolean> limitAdTracking = new HashMap<>();
    private final Map<String, Long> adIdExpiry = new HashMap<>();

    public BackoffState(AppMetadataManager manager) {
        super(manager);
        com.google.android.gms.measurement.internal.c_2 store = a.r();
        this.lastUpload = new LongPreference(store, null, 0L);
        this.lastAttempt = new LongPreference(store, null, 0L);
        this.retryDelay = new LongPreference(store, null, 0L);
        this.lastRequest = new LongPreference(store, null, 0L);
        this.rateLimit = new LongPreference(store, null, 0L);
        this.timer = new LongPreference(store, null, 0L);
        this.startTime = new LongPreference(store, null, 0L);
        this.dayOffset = new LongPreference(store, null, 0L);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /**
     * The app's advertising id and whether ad tracking is limited; an empty id when the consent
     * does not allow it or the id cannot be read. A read id is kept for the short cache lifetime,
     * and a failed read waits as long before the next try.
     */
    public final Pair<String, Boolean> resolveAdId(String appId, ConsentSettings consent) {
        if (!consent.isPrimaryGranted()) {
            return new Pair<>("", Boolean.FALSE);
        }
        checkThread();
        long now = a.n.a();
        Long expiry = adIdExpiry.get(appId);
        if (adIds.get(appId) == null || expiry == null || now >= expiry) {
            adIdExpiry.put(appId, now + a.g.getLong(appId, SettingRegistry.shortCacheLifetime));
            adIds.put(appId, "");
            limitAdTracking.put(appId, Boolean.FALSE);
            try {
                AdIdClient.AdIdInfo info = AdIdClient.getInfo(a.a);
                if (info.adId != null) {
                    adIds.put(appId, info.adId);
                }
                limitAdTracking.put(appId, info.limitAdTracking);
            } catch (Exception e) {
                a.x().m.b("No advertising id could be read", e);
            }
        }
        return new Pair<>(adIds.get(appId), limitAdTracking.get(appId));
    }

    /**
     * The app's device id: the digest of its advertising id as 32 hex digits, so the id itself is
     * not stored. Callers ask only where consent allows the advertising id; null when no digest
     * can be made.
     */
    public final String resolveFirebaseToken(String appId) {
        checkThread();
        String adId = resolveAdId(appId, ConsentSettings.DEFAULT).first;
        java.security.MessageDigest digest = com.google.android.gms.measurement.internal.f_2.q();
        if (digest == null) {
            return null;
        }
        return String.format(java.util.Locale.US, "%032X",
                new java.math.BigInteger(1, digest.digest((adId == null ? "" : adId).getBytes())));
    }

    /** Fails until initialize() has run. */
    public final void checkInitialized() {
        checkNotStarted();
    }

    /** Checks that the caller runs on the measurement worker thread. */
    public final void checkThread() {
        a.b().g();
    }
}

/*
 * Process-wide singleton, built once in the static initializer, that bundles an AdSizeUtil, an
 * AdSessionManager wired with fresh collaborators, a fixed VersionInfo, an unseeded Random and a
 * numeric session id derived from a random UUID. Every field is final, so nothing changes after
 * construction.
 */
package app.ads2;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.UUID;

import strings.StringDecoder;

public final class SessionHolder {
    public static final SessionHolder INSTANCE;

    public final AdSizeUtil idProvider;

    public final AdSessionManager sessionManager;

    public final String sessionId;

    public final VersionInfo versionInfo;
    /** The holder's settings: its version info. */
    public final VersionInfo config;
    public final Random random;

    static {
        try {
            INSTANCE = new SessionHolder();
        } catch (Throwable thrown) {
            // The constructor declares a checked exception, which a static initializer cannot
            // throw. sneakyThrow rethrows it unchecked, and any failure makes class initialization
            // fail.
            throw sneakyThrow(thrown);
        }
    }

    public SessionHolder() throws NoSuchAlgorithmException {
        AdSizeUtil adUtils = new AdSizeUtil();
        AdSessionManager adSessionManager = new AdSessionManager(
                new ModuleLoader(), new BinderAdapter(),
                new BinderStub4(), new BinderStub5(), new Utf8Decoder(4), new InAppPurchaseLoader(), new ProxyStubFactory());
        Random random = new Random();
        UUID uuid = UUID.randomUUID();
        byte[] leastBits = BigInteger.valueOf(uuid.getLeastSignificantBits()).toByteArray();
        byte[] mostBits = BigInteger.valueOf(uuid.getMostSignificantBits()).toByteArray();
        // This is the id used if every digest attempt fails: the low half of the UUID read as
        // unsigned. For example, low bits of -1 give the byte array {0xFF} and the id 255.
        String sessionId = new BigInteger(1, leastBits).toString();
        // id: first 8 bytes of a digest over both halves of the UUID
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.StringDecryptor("ScKit-96295f8638c399c62da613bb4568c7a2", "ScKit-92aa031681a4bfae"));
                messageDigest.update(leastBits);
                messageDigest.update(mostBits);
                byte[] truncated = new byte[8];
                System.arraycopy(messageDigest.digest(), 0, truncated, 0, 8);
                // Eight bytes read as an unsigned number give a decimal string from 0 to 2^64-1,
                // at most 20 digits. Both passes hash the same inputs, so a later success yields
                // the same id.
                sessionId = new BigInteger(1, truncated).toString();
            } catch (NoSuchAlgorithmException ignored) {
            }
        }
        VersionInfo versionInfo = new VersionInfo(
                0,
                213806000,
                true,
                false,
                false);
        this.idProvider = adUtils;
        this.sessionManager = adSessionManager;
        this.sessionId = sessionId;
        this.versionInfo = versionInfo;
        // config and versionInfo refer to one shared object.
        this.config = versionInfo;
        this.random = random;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

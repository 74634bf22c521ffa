/*
 * Serializes a CollectedSignals message and turns it into an encrypted string, using one of two
 * modes picked by the CHUNKED_PAYLOAD flag. In chunked mode the bytes are cut into 255-byte
 * blocks. Each block is padded and run through twelve block transforms, then XORed with a
 * passphrase keystream when a passphrase is given. The blocks are packed into an EntryListMessage
 * with a digest of the whole payload. Otherwise AdCrypto.cipher encrypts everything in one piece.
 * The digest uses one MessageDigest shared by all callers, loaded on a background thread that
 * starts once.
 */
package app.ads2;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import strings.StringDecoder;

public final class PayloadCipher {
    public static boolean initialized;
    public static MessageDigest messageDigest;
    public static final Object digestLock = new Object();
    public static final Object initLock = new Object();
    public static final CountDownLatch initLatch = new CountDownLatch(1);

    /**
     * The initialized flag is read and set under initLock, so only the first call starts a
     * DigestInitializer thread.
     */
    public static void startDigestLoader() {
        synchronized (initLock) {
            if (!initialized) {
                initialized = true;
                new Thread(new DigestInitializer()).start();
            }
        }
    }

    public static String encrypt(CollectedSignals message, String passphrase) throws UnsupportedEncodingException, GeneralSecurityException {
        byte[] payload = message.toByteArray();
        Flag<Boolean> chunkedFlag = Flags.CHUNKED_PAYLOAD;
        byte[] encrypted;

        if (ConfigRegistry.INSTANCE.flags.get(chunkedFlag).booleanValue()) {
            Vector<byte[]> blocks = null;
            int blockSize = 255;
            if (payload.length > 0) {
                // Ceiling division: a 600-byte payload gives (600 + 254) / 255 = 3 blocks of 255,
                // 255 and 90 bytes.
                int numBlocks = ((payload.length + blockSize) - 1) / blockSize;
                Vector<byte[]> collected = new Vector<>();
                for (int blockIndex = 0; blockIndex < numBlocks; blockIndex++) {
                    int start = blockIndex * blockSize;
                    try {
                        int end = payload.length;
                        if (end - start > blockSize) {
                            end = start + blockSize;
                        }
                        collected.add(Arrays.copyOfRange(payload, start, end));
                    } catch (IndexOutOfBoundsException ignored) {
                        // an incomplete split is discarded
                        collected = null;
                        break;
                    }
                }
                blocks = collected;
            }

            // An empty payload leaves blocks null, and the else branch then encrypts a
            // CollectedSignals holding only status code 4096, with a digest prefix.
            if (blocks != null && blocks.size() != 0) {
                EntryListBuilder builder = EntryListMessage.newBuilder();
                int blockCount = blocks.size();
                for (int index = 0; index < blockCount; index++) {
                    // Blocks are at most 255 bytes and encryptBlock without a digest allows 255,
                    // so no chunk is replaced by the status message.
                    byte[] transformed = encryptBlock(blocks.get(index), passphrase, false);
                    builder.addChunk(ByteString.copyFromRange(transformed, 0, transformed.length));
                }

                // The checksum covers the whole serialized payload, not the encrypted chunks.
                ByteString checksum = ByteString.copyFrom(digest(payload));
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                EntryListMessage.setEntry(builder.instance, checksum);
                encrypted = builder.build().toByteArray();
            } else {
                CollectedSignalsBuilder builder = CollectedSignals.newBuilder();
                builder.setStatusCode(4096L);
                encrypted = encryptBlock(builder.build().toByteArray(), passphrase, true);
            }
        } else {
            // Without an AdCrypto cipher, this mode throws instead of falling back to the chunked
            // one.
            if (AdCrypto.cipher == null) {
                throw new GeneralSecurityException();
            }

            // A null passphrase becomes an empty key byte array.
            byte[] passBytes = passphrase != null ? passphrase.getBytes() : new byte[0];
            byte[] mixed = AdCrypto.cipher.encrypt(payload, passBytes);
            EntryListBuilder builder = EntryListMessage.newBuilder();
            builder.addChunk(ByteString.copyFrom(mixed));
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            EntryListMessage.setMode(builder.instance, 3);
            encrypted = builder.build().toByteArray();
        }

        return com.google.android.gms.internal.ads.l1_2.a(encrypted, true);
    }

    /**
     * Holds digestLock for the whole call because the MessageDigest is shared and not thread-safe.
     * It waits at most two seconds for initLatch. A timeout, an interrupt or a null digest all end
     * in NoSuchAlgorithmException.
     */
    public static byte[] digest(byte[] data) throws NoSuchAlgorithmException {
        byte[] result;
        synchronized (digestLock) {
            startDigestLoader();
            MessageDigest cipher = null;
            boolean acquired = false;
            try {
                acquired = initLatch.await(2L, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            if (acquired) {
                cipher = messageDigest;
            }
            if (cipher == null) {
                throw new NoSuchAlgorithmException(StringDecoder.decode("ScKit-234ca325b78f356f9a51011db7cf875a5b491702f5dabf4b2e3fbf2c60c3688d",
                        "ScKit-963c9c603d1fd66b"));
            }
            // The cipher and messageDigest are the same object here; reset clears any earlier
            // state before this input is hashed.
            cipher.reset();
            cipher.update(data);
            result = messageDigest.digest();
        }
        return result;
    }

    /**
     * A length byte, the data and random padding fill targetSize + 1 bytes. That is 256 without a
     * digest or 240 with one, leaving 16 bytes for the hash in the 256-byte buffer.
     */
    public static byte[] encryptBlock(byte[] payload, String passphrase, boolean prependDigest) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        int targetSize = (true != prependDigest) ? 255 : 239;
        byte[] data = payload;
        // Input too long for one block is replaced by the 4096 status message rather than
        // truncated.
        if (payload.length > targetSize) {
            CollectedSignalsBuilder builder = CollectedSignals.newBuilder();
            builder.setStatusCode(4096L);
            data = builder.build().toByteArray();
        }

        byte[] prefixed;
        int length = data.length;
        if (length < targetSize) {
            int padding = targetSize - length;
            byte[] padBytes = new byte[padding];
            new SecureRandom().nextBytes(padBytes);
            prefixed = ByteBuffer.allocate(targetSize + 1)
                    .put((byte) length)
                    .put(data)
                    .put(padBytes)
                    .array();
        } else {
            // Data of exactly targetSize bytes needs no padding.
            prefixed = ByteBuffer.allocate(targetSize + 1)
                    .put((byte) length)
                    .put(data)
                    .array();
        }

        if (prependDigest) {
            byte[] hash = digest(prefixed);
            prefixed = ByteBuffer.allocate(256)
                    .put(hash)
                    .put(prefixed)
                    .array();
        }

        // indices starts as zeros and is the array returned, so it carries the output of the
        // twelve transform rounds applied to prefixed.
        byte[] indices = new byte[256];
        BlockTransform[] transforms = new BlockTransforms().transforms;
        for (int round = 0; round < 12; round++) {
            transforms[round].apply(prefixed, indices);
        }

        if (passphrase != null && passphrase.length() > 0) {
            // Only the first 32 characters of the passphrase key the stream; a null or empty
            // passphrase skips the XOR and returns the transformed block as is.
            byte[] keySeed = (passphrase.length() > 32 ? passphrase.substring(0, 32) : passphrase)
                    .getBytes(StringDecoder.decode("ScKit-e7c940417f307ff9993e8791a3d0ee3c",
                    "ScKit-963c9c603d1fd66b"));
            StreamCipher cipher = new StreamCipher(keySeed, 2, null);
            int i = cipher.i;
            int j = cipher.j;

            // RC4 keystream XORed over the output
            for (int index = 0; index < 256; index++) {
                // Bytes are signed, so every index is masked with 0xff to stay in 0..255; i and j
                // are written back afterwards so the cipher's state reflects all 256 steps.
                i = (i + 1) & 0xff;
                byte[] state = cipher.state;
                byte swap = state[i];
                j = (j + swap) & 0xff;
                state[i] = state[j];
                state[j] = swap;
                byte plain = indices[index];
                indices[index] = (byte) (state[(state[i] + swap) & 0xff] ^ plain);
            }
            cipher.i = i;
            cipher.j = j;
        }

        return indices;
    }
}

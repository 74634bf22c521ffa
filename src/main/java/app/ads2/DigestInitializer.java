/*
 * Creates the shared digest for PayloadCipher and then releases its init latch, so threads waiting
 * on the latch resume whether or not the algorithm was found.
 */
package app.ads2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.CountDownLatch;

import protect.strings.kit.runtime.core.decoder.StringDecoder;

public final class DigestInitializer implements Runnable {
    @Override
    public final void run() {
        try {
            PayloadCipher.messageDigest = MessageDigest.getInstance(StringDecoder.StringDecryptor("ScKit-f8fad052351876630a9c936f2cc1b7b6","ScKit-fafc4787e8ef2d63"));
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            // The digest stays unset when the algorithm is unavailable
        } finally {
            // The count-down sits in finally so that it also runs if getInstance throws an
            // unchecked exception; otherwise waiters would block forever.
            CountDownLatch ready = PayloadCipher.initLatch;
            ready.countDown();
        }
    }
}

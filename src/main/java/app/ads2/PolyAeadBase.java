/*
 * Authenticated encryption that pairs a subclass-supplied stream cipher with a Poly1305 tag. The
 * constructor checks d_2.e(1), then asks createCipher for two ciphers over one key, one with
 * second argument 1 for the payload and one with 0 for the MAC key. encrypt lets the payload
 * cipher write into an exactly sized buffer, reads its first c() bytes back, draws a 32-byte
 * one-time key from the other cipher over those bytes, computes Poly1305 over the padded
 * ciphertext and lengths, and appends the 16-byte tag.
 */
package app.ads2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;

import app.crypto.ByteOrderUtil;
import strings.StringDecoder;

public abstract class PolyAeadBase implements Aead {
    public final com.google.android.gms.internal.ads.w0_2 payloadCipher;

    public final com.google.android.gms.internal.ads.w0_2 macKeyCipher;

    public PolyAeadBase(final byte[] key) throws GeneralSecurityException {
        // Construction fails with GeneralSecurityException when this check is false, before either
        // cipher is created.
        if (!com.google.android.gms.internal.ads.d_2.e(1)) {
            throw new GeneralSecurityException(StringDecoder.decrypt("ScKit-fce84954f8fa91ae701f2a4d8d3630263da90ceb512046682b22128294ea82ed2a97d0f569605685886c9338df511ace",
                    "ScKit-45890be87356f493"));
        }
        this.payloadCipher = createCipher(key, 1);
        this.macKeyCipher = createCipher(key, 0);
    }

    /**
     * Called from the superclass constructor, so subclass field initializers have not run yet when
     * this executes.
     */
    public abstract com.google.android.gms.internal.ads.w0_2 createCipher(final byte[] key, final int initialCounter) throws InvalidKeyException;

    @Override
    public final byte[] encrypt(final byte[] plaintext, final byte[] aad) throws GeneralSecurityException {
        int length = plaintext.length;
        // Keeps c() + length + 16 within int range, so the allocation size below cannot overflow.
        if (length > Integer.MAX_VALUE - this.payloadCipher.c() - 16) {
            throw new GeneralSecurityException(StringDecoder.decrypt("ScKit-d0774cd9178fea8c045bf02fc507c63b5f9d715afe785fd833a7a10aacbc929b",
                    "ScKit-c4c0941269aa5574"));
        }
        ByteBuffer output = ByteBuffer.allocate(this.payloadCipher.c() + length + 16);
        if (output.remaining() < this.payloadCipher.c() + length + 16) {
            throw new IllegalArgumentException(StringDecoder.decrypt("ScKit-9fe0741b726c7a3508d76ad4c435a25507dd954c9c06cf8c52c1df580d4c1f328f35050ff0c2f66565b66d9249fa8719",
                    "ScKit-c4c0941269aa5574"));
        }
        // The position is reset so the leading c() bytes just written by d can be read back as
        // input for the MAC key.
        int position = output.position();
        this.payloadCipher.d(output, plaintext);
        ((Buffer) output).position(position);
        byte[] nonce = new byte[this.payloadCipher.c()];
        output.get(nonce);
        // leave room for the tag, which is written after the MAC is computed
        ((Buffer) output).limit(output.limit() - 16);
        // The first 32 bytes of the counter-0 stream form the one-time key: bytes 0–15 become r,
        // bytes 16–31 the value s added at the end.
        ByteBuffer macKeyStream = this.macKeyCipher.e(nonce, 0);
        byte[] macKey = new byte[32];
        macKeyStream.get(macKey);
        // With the position after the leading bytes and the limit shortened by 16, this is the
        // ciphertext length.
        int remaining = output.remaining();
        // Rounds up to a multiple of 16: 20 bytes gives tail 4 and paddedLength 32, while 32 stays
        // 32.
        int tail = remaining % 16;
        int paddedLength;
        if (tail == 0) {
            paddedLength = remaining;
        } else {
            paddedLength = remaining + 16 - tail;
        }
        // MAC input: padded ciphertext, then a zero AAD length and the ciphertext length
        ByteBuffer macData = ByteBuffer.allocate(paddedLength + 16).order(ByteOrder.LITTLE_ENDIAN);
        macData.put(aad);
        ((Buffer) macData).position(0);
        // Copying the ciphertext also moves output's position to its shortened limit, which is
        // where the tag is later written.
        macData.put(output);
        ((Buffer) macData).position(paddedLength);
        macData.putLong(0L);
        macData.putLong(remaining);
        byte[] macInput = macData.array();
        // Poly1305 with 26-bit limbs
        long r0 = ByteOrderUtil.readUint32(macKey, 0) >> 0 & 0x3ffffffL;
        long r1 = ByteOrderUtil.readUint32(macKey, 3) >> 2 & 0x3ffffffL & 0x3ffff03L;
        long r2 = ByteOrderUtil.readUint32(macKey, 6) >> 4 & 0x3ffffffL & 0x3ffc0ffL;
        long r3 = ByteOrderUtil.readUint32(macKey, 9) >> 6 & 0x3ffffffL & 0x3f03fffL;
        long r4 = ByteOrderUtil.readUint32(macKey, 12) >> 8 & 0x3ffffffL & 0xfffffL;
        // Since 2^130 ≡ 5 mod (2^130 − 5), a product landing above 2^130 folds back multiplied by
        // 5, so these premultiplied limbs replace the wraparound terms.
        long s1 = r1 * 5L;
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;
        // 16 data bytes plus one byte for the appended 1, which sets bit 128 of a full block or
        // the bit right after a shorter one.
        byte[] block = new byte[17];
        int offset = 0;
        long h1 = 0L;
        long h2 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        long h0 = 0L;
        while (true) {
            int macLength = macInput.length;
            if (offset >= macLength) {
                break;
            }
            int min = Math.min(16, macLength - offset);
            System.arraycopy(macInput, offset, block, 0, min);
            // For a short block, for example 5 bytes, block[5] becomes 1 and bytes 6 to 16 are
            // zeroed so no stale data enters the sum.
            block[min] = 1;
            if (min != 16) {
                min++;
                Arrays.fill(block, min, 17, (byte) 0);
            }
            long a0 = h0 + (ByteOrderUtil.readUint32(block, 0) >> 0 & 0x3ffffffL);
            long a1 = h1 + (ByteOrderUtil.readUint32(block, 3) >> 2 & 0x3ffffffL);
            long a2 = h2 + (ByteOrderUtil.readUint32(block, 6) >> 4 & 0x3ffffffL);
            long a3 = h3 + (ByteOrderUtil.readUint32(block, 9) >> 6 & 0x3ffffffL);
            // Limb 4 starts at bit 104, so shifting block[16] by 24 places it at bit 128.
            long a4 = h4 + (ByteOrderUtil.readUint32(block, 12) >> 8 & 0x3ffffffL | block[16] << 24);
            // Multiplies the accumulator by r modulo 2^130 − 5 limb by limb, each step adding the
            // carry above 26 bits from the previous limb.
            long d0 = a4 * s1 + (a3 * s2 + (a2 * s3 + (a1 * s4 + a0 * r0)));
            long d1 = a4 * s2 + (a3 * s3 + (a2 * s4 + (a1 * r0 + a0 * r1))) + (d0 >> 26);
            long d2 = a4 * s3 + (a3 * s4 + (a2 * r0 + (a1 * r1 + a0 * r2))) + (d1 >> 26);
            long d3 = a4 * s4 + (a3 * r0 + (a2 * r1 + (a1 * r2 + a0 * r3))) + (d2 >> 26);
            long d4 = a4 * r0 + (a3 * r1 + (a2 * r2 + (a1 * r3 + a0 * r4))) + (d3 >> 26);
            // The carry out of limb 4 is worth 2^130, so it re-enters limb 0 times 5.
            long carry = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
            h0 = carry & 0x3ffffffL;
            offset += 16;
            h4 = d4 & 0x3ffffffL;
            h3 = d3 & 0x3ffffffL;
            h2 = d2 & 0x3ffffffL;
            h1 = (d1 & 0x3ffffffL) + (carry >> 26);
        }
        // A full carry pass brings every limb back under 26 bits before the final reduction.
        long c2 = h2 + (h1 >> 26);
        long f2 = c2 & 0x3ffffffL;
        long c3 = h3 + (c2 >> 26);
        long f3 = c3 & 0x3ffffffL;
        long c4 = h4 + (c3 >> 26);
        long f4 = c4 & 0x3ffffffL;
        long c0 = (c4 >> 26) * 5L + h0;
        long f0 = c0 & 0x3ffffffL;
        long f1 = (h1 & 0x3ffffffL) + (c0 >> 26);
        // Computes h + 5 − 2^130, with −67108864 = −2^26 subtracting 2^130 at limb 4; a negative
        // result means h was already below the prime.
        long g0 = f0 + 5L;
        long g1 = (g0 >> 26) + f1;
        long g2 = f2 + (g1 >> 26);
        long g3 = f3 + (g2 >> 26);
        long g4 = f4 + (g3 >> 26) + -67108864L;
        // all ones when h < p, so h is kept; otherwise h - p is taken
        long keepMask = g4 >> 63;
        long takeMask = ~keepMask;
        long m1 = g1 & 0x3ffffffL & takeMask | f1 & keepMask;
        long m2 = f2 & keepMask | g2 & 0x3ffffffL & takeMask;
        long m3 = f3 & keepMask | g3 & 0x3ffffffL & takeMask;
        // Repacks the chosen limbs into 32-bit words and adds s from key bytes 16–31, carrying
        // each overflow into the next word with the shift by 32.
        long w0 = ByteOrderUtil.readUint32(macKey, 16) + ((f0 & keepMask | g0 & 0x3ffffffL & takeMask | m1 << 26) & 0xffffffffL);
        long w1 = ByteOrderUtil.readUint32(macKey, 20) + ((m1 >> 6 | m2 << 20) & 0xffffffffL) + (w0 >> 32);
        long w2 = ByteOrderUtil.readUint32(macKey, 24) + ((m2 >> 12 | m3 << 14) & 0xffffffffL) + (w1 >> 32);
        long lastKeyWord = ByteOrderUtil.readUint32(macKey, 28);
        byte[] tag = new byte[16];
        ByteOrderUtil.writeUint32(tag, w0 & 0xffffffffL, 0);
        ByteOrderUtil.writeUint32(tag, w1 & 0xffffffffL, 4);
        ByteOrderUtil.writeUint32(tag, w2 & 0xffffffffL, 8);
        // Masking the last word discards the carry above 2^128, making the sum modulo 2^128.
        ByteOrderUtil.writeUint32(tag, ((m3 >> 18 | (f4 & keepMask | g4 & takeMask) << 8) & 0xffffffffL) + lastKeyWord + (w2 >> 32) & 0xffffffffL, 12);
        ((Buffer) output).limit(output.limit() + 16);
        output.put(tag);
        // Returns the whole backing array: the bytes d wrote followed by the 16-byte tag.
        return output.array();
    }
}

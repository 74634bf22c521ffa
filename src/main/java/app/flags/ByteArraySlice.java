/*
 * Presents a byte array as a sequence that starts at index zero and exposes only its first length
 * bytes; byteAt checks each index against that length, while unsafeByteAt reads the array
 * directly.
 */
package app.flags;

import strings.StringDecoder;
import com.google.ads.interactivemedia.v3.internal.StringConcat;

public final class ByteArraySlice extends ServiceConnectTask {
  public final int length;

  public ByteArraySlice(
          byte[] bytes,
    int length) {
    super(bytes);

    // Passes start 0, end length and the array size to the shared bounds check before the length
    // is kept.
    ByteString.checkBounds(0, length, bytes.length);
    this.length = length;
  }

  @Override
  public final byte unsafeByteAt(int index) {
    // No check here, so the caller must keep the index within 0..size()-1 or the array itself
    // throws.
    return bytes[index];
  }

  @Override
  public final byte byteAt(int index) {
    // Return a byte from the array, checking bounds first.
    if (index < 0 || index >= length) {
      // The two out-of-range cases get different messages: with length 4, index -1 takes this
      // branch, while index 4 falls through to the message that reports both the index and the
      // length.
      if (index < 0) {
        throw new ArrayIndexOutOfBoundsException(StringConcat.concat(22, StringDecoder.StringDecryptor("ScKit-09b137522ff5c77931bd44989a69923b", "ScKit-bb98ba34446cd030"), index));
      }
      throw new ArrayIndexOutOfBoundsException(com.google.ads.interactivemedia.v3.internal.f0_2.a(40, StringDecoder.StringDecryptor("ScKit-e9d6a46e976a55b489669df673c87963d2762efba12aaad880e05c9dc28f8611", "ScKit-bb98ba34446cd030"), index, StringDecoder.StringDecryptor("ScKit-a82ac15ad6a870033b0da2f7077a0b2e", "ScKit-bb98ba34446cd030"), length));
    }
    return bytes[index];
  }

  @Override
  public final int offset() {
    // The slice always begins at the array's first byte.
    return 0;
  }

  @Override
  public final int size() {
    return length;
  }
}

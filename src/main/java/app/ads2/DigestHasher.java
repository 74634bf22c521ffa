/*
 * Turns a delimited token string into a fingerprint of at most four bytes. The input is split into
 * pieces, and each piece is hashed with StringHelper.hash32. The hashes are packed into a byte
 * array, and the bytes given to each piece shrink as the piece count grows. That array is then run
 * through the digest from getDigest, under the inherited lockObj.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

import strings.StringDecoder;

public final class DigestHasher extends DigestProvider {
  public MessageDigest digest2;

  @Override
  public final byte[] hashString(String path) {
    byte[] startingTokenBytes;
    // String.split takes a regex and drops trailing empty pieces, so an empty input still yields
    // one piece and takes the single-hash branch.
    String[] startingTokenStringSplit = path.split(StringDecoder.StringDecryptor("ScKit-77e1aa60f86cdcd571f24398db5bfa06", "ScKit-4b029817019c846a"));
    if (startingTokenStringSplit.length == 1) {
      int startingTokenHash = StringHelper.hash32(startingTokenStringSplit[0]);
      // With one piece the full 32-bit hash is kept, little-endian: 0x12345678 becomes 78 56 34
      // 12.
      startingTokenBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(startingTokenHash).array();
    } else if (startingTokenStringSplit.length < 5) {
      startingTokenBytes = new byte[2 * startingTokenStringSplit.length];

      for(int index = 0; index < startingTokenStringSplit.length; ++index) {
        int startingTokenHash = StringHelper.hash32(startingTokenStringSplit[index]);
        // fold the hash to 16 bits and store it little-endian
        int folded = startingTokenHash >> 16 ^ (char) startingTokenHash;
        startingTokenBytes[index * 2] = (byte) folded;
        startingTokenBytes[index * 2 + 1] = (byte) (folded >> 8);
      }
    } else {
      startingTokenBytes = new byte[startingTokenStringSplit.length];

      for(int index = 0; index < startingTokenStringSplit.length; ++index) {
        int startingTokenHash = StringHelper.hash32(startingTokenStringSplit[index]);
        // With five or more pieces each piece keeps one byte, the XOR of its four hash bytes:
        // 0x12345678 gives 0x78^0x56^0x34^0x12 = 0x08.
        startingTokenBytes[index] = (byte)(startingTokenHash ^ startingTokenHash >> 8 ^ startingTokenHash >> 16 ^ startingTokenHash >> 24);
      }
    }

    digest2 = getDigest();
    synchronized (lockObj) {
      if (digest2 == null) {
        // A missing digest yields an empty array, not an exception.
        return new byte[0];
      }

      // Reset clears any state from an earlier call so only this input is hashed.
      digest2.reset();
      digest2.update(startingTokenBytes);
      byte[] hashDigestBytes = digest2.digest();
      int counterNum = hashDigestBytes.length > 4 ? 4 : hashDigestBytes.length;
      byte[] counter = new byte[counterNum];
      System.arraycopy(hashDigestBytes, 0, counter, 0, counterNum);
      return counter;
    }
  }
}

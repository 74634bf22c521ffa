/*
 * Decodes UTF-8 bytes into Java strings, from a ByteBuffer or a byte array, and checks byte ranges
 * for UTF-8 validity with a state that can be resumed; small cipher and reporting methods sit
 * alongside. Both decoders copy a leading run of one-byte characters straight into a char array.
 * They then branch on the lead byte's signed value to the two-, three- or four-byte writers in
 * AndroidFeatures, throwing the exception from AdException.fromSeventhPreset when the range ends
 * mid-sequence. validateUtf8 returns a packed state for a sequence split at the end of the range,
 * and the next call takes it back as its state argument.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import protect.runtime.core.text.util.strings.StringDecoder;

public final class Utf8Decoder implements ErrorReporter2, ErrorListener, AdResponseSource, Codec<Cipher> {
   public Utf8Decoder(int kind) {
   }
   /**
    * Uses absolute get calls, so the buffer's position is left unchanged.
    */
   public static final String decodeUtf8(ByteBuffer buffer, int start, int length) throws AdException {
      // OR-ing the three values is negative exactly when any of them is negative. For example,
      // limit 10, start 4 and length 8 give 10-4-8 = -2, so the call throws.
      if ((buffer.limit() - start - length | start | length) < 0) {
         throw new ArrayIndexOutOfBoundsException(String.format(StringDecoder.StringDecryptor("ScKit-3fd1eda9fb425a3affa39b36302b188628140e42172426f30e08224bf6a9e56fa1b4a90d2bb795675a13528df445d293", "ScKit-73182c1d532eca08"), new Object[] {Integer.valueOf(buffer.limit()), Integer.valueOf(start), Integer.valueOf(length)}));
      } else {
         int limit = start + length, offset = start;
         // length chars always suffice: each byte yields at most one char, and a four-byte
         // sequence yields two chars from four bytes.
         char[] out = new char[length];
         int idx = 0;
         while (offset < limit) {
            if (!AndroidFeatures.isOneByte(buffer.get(offset))) {
               break;
            }
            byte byte0 = buffer.get(offset); 
            offset++;
            out[idx++] = (char) byte0;
         }
         while (offset < limit) {
            byte currentByte = buffer.get(offset);
            offset++;
            if (AndroidFeatures.isOneByte(currentByte)) {
              out[idx++] = (char) currentByte; 
                // copy the following run of one-byte characters directly
                while (offset < limit) {
                    currentByte = buffer.get(offset);
                    if(!AndroidFeatures.isOneByte(currentByte)){
                        break;
                    }
                    out[idx++] = (char) currentByte;
                    offset++;
                }
            } else if (currentByte < -32) {
               // Signed values below -32 are bytes under 0xE0, handled as two-byte leads, so one
               // more byte must still lie inside the range.
               if (offset >= limit) {
                  throw AdException.fromSeventhPreset();
               }
                
               AndroidFeatures.putTwoByte(currentByte, (byte)buffer.get(offset), out, idx);
               offset++;
               idx++;
            } else if (currentByte < -16) {
               // Values from -32 up to -17 are 0xE0 through 0xEF, three-byte leads that need two
               // more bytes in the range.
               if (offset >= limit - 1) {
                  throw AdException.fromSeventhPreset();
               }

               int i = offset + 1;
               AndroidFeatures.putThreeByte(currentByte, (byte)buffer.get(offset), (byte)buffer.get(i), out, idx);
               offset = i + 1;
               idx++;
            } else {
               // The remaining bytes, 0xF0 and up, are four-byte leads; they produce a surrogate
               // pair, so idx advances by two.
               if (offset >= limit - 2) {
                  throw AdException.fromSeventhPreset();
               }
               int i = offset + 1;
               byte b3 = buffer.get(offset);
               int j = i + 1;
               byte b4 = buffer.get(i);
               byte b5 = buffer.get(j);
               AndroidFeatures.putFourByte(currentByte, b3, b4, b5, out, idx);
               offset = j + 1;
               idx += 2;
            }
         }

         String newStr;
         // Only the idx chars actually written form the string. For example, the bytes C3 A9 give
         // one char from length 2, and the second slot of out is dropped.
         newStr = new String(out, 0, idx);  
         return newStr;
      }
   }
   // Returns 0 for complete valid input, -1 for malformed input, or a state for an unfinished sequence.
   public int validateUtf8(int state, byte[] bytes, int index, int limit) {
      // state packs a partial sequence from an earlier call. Its low byte is the lead byte, and
      // because that byte is negative and sign-extended, the bits above hold the complement of any
      // stored later bytes. A complement of 0 therefore means no second byte was stored.
      if (state != 0) {
         if (index >= limit) {
            return state;
         }
         byte first = (byte) state;
         if (first < -32) {
            // Leads 0xC0 and 0xC1 (-64, -63) only form overlong encodings, and lower values are
            // continuation bytes, so both are rejected.
            if (first < -62) {
               return -1;
            }
            int next = index + 1;
            if (bytes[index] > -65) {
               return -1;
            }
            index = next;
         } else if (first < -16) {
            byte second = (byte) ~(state >> 8);
            int next;
            if (second == 0) {
               next = index + 1;
               second = bytes[index];
               if (next >= limit) {
                  // The input ended after the second byte: if it is a continuation byte, the lead
                  // and second byte are packed as first ^ second << 8 for the next call.
                  return first <= -12 && second <= -65 ? first ^ second << 8 : -1;
               }
            } else {
               next = index;
            }
            // Rejects a second byte that is not a continuation byte, overlong forms after 0xE0
            // (second byte below 0xA0) and surrogate code points after 0xED (second byte 0xA0 or
            // above).
            if (second > -65 || first == -32 && second < -96 || first == -19 && second >= -96) {
               return -1;
            }
            index = next + 1;
            if (bytes[next] > -65) {
               return -1;
            }
         } else {
            int second = (byte) ~(state >> 8);
            int next;
            int third;
            if (second == 0) {
               next = index + 1;
               second = bytes[index];
               if (next >= limit) {
                  return first <= -12 && second <= -65 ? first ^ second << 8 : -1;
               }
               third = 0;
            } else {
               third = state >> 16;
               next = index;
            }
            if (third == 0) {
               int after = next + 1;
               byte thirdByte = bytes[next];
               if (after >= limit) {
                  return Utf8.packThreeBytes(first, second, thirdByte);
               }
               third = thirdByte;
               next = after;
            }
            if (second > -65) {
               return -1;
            }
            // Adding 112 and shifting the lead's low bits to the top gives a value whose top two
            // bits are zero only for allowed lead and second-byte pairs. F0 90 gives 0 and is
            // accepted; F0 80 gives -16 and is rejected as overlong; F4 90 gives 0x40000000, which
            // shifts to 1, so it is rejected as above U+10FFFF. The third byte must also be a
            // continuation byte.
            second += 112;
            if (second + (first << 28) >> 30 != 0 || third > -65) {
               return -1;
            }
            index = next + 1;
            if (bytes[next] > -65) {
               return -1;
            }
         }
      }
      // Skips the run of ASCII bytes, which are non-negative as signed bytes.
      for (; index < limit && bytes[index] >= 0; index++) {
      }
      if (index < limit) {
         while (index < limit) {
            int next = index + 1;
            byte first = bytes[index];
            if (first < 0) {
               if (first < -32) {
                  // A two-byte lead at the very end is returned as the state itself.
                  if (next >= limit) {
                     return first;
                  }
                  if (first >= -62) {
                     index = next + 1;
                     if (bytes[next] <= -65) {
                        continue;
                     }
                  }
               } else if (first < -16) {
                  // A three-byte lead with fewer than two bytes after it is handed to
                  // Utf8.partialCodePoint, which gives the returned state.
                  if (next >= limit - 1) {
                     return Utf8.partialCodePoint(bytes, next, limit);
                  }
                  int after = next + 1;
                  byte second = bytes[next];
                  if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                     index = after + 1;
                     if (bytes[after] <= -65) {
                        continue;
                     }
                  }
               } else {
                  if (next >= limit - 2) {
                     return Utf8.partialCodePoint(bytes, next, limit);
                  }
                  int after = next + 1;
                  int second = bytes[next];
                  if (second <= -65) {
                     second += 112;
                     if (second + (first << 28) >> 30 == 0) {
                        int last = after + 1;
                        if (bytes[after] <= -65) {
                           index = last + 1;
                           if (bytes[last] <= -65) {
                              continue;
                           }
                        }
                     }
                  }
               }
               // Reached only when a byte failed its check, since every path that passes continues
               // the loop.
               return -1;
            }
            index = next;
         }
         // Every sequence in the range was complete and valid.
         return 0;
      }
      return 0;
   }
   /**
    * Same algorithm as decodeUtf8, but over an array. The try block routes the AdException and the
    * bounds error through sneakyThrow, so this method needs no throws clause.
    */
   public String decodeUtf8Bytes(byte[] buffer, int start, int length) {
      try {
         if ((buffer.length - start - length | start | length) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format(StringDecoder.StringDecryptor("ScKit-93c0e38e19e0c5aa9707c9bb169cfaeba9b6e42c95cec1b5373fae84af99e683592f8ab7fe14988905b09beb90aff6ff", "ScKit-1874f766a19d4542"), new Object[] {Integer.valueOf(buffer.length), Integer.valueOf(start), Integer.valueOf(length)}));
         } else {
            int limit = start + length, offset = start;
            char[] out = new char[length];
            int idx = 0;
            while (offset < limit) {
               if (!AndroidFeatures.isOneByte(buffer[offset])) {
                  break;
               }
               byte byte0 = buffer[offset]; 
               offset++;
               out[idx++] = (char) byte0;
            }
            while (offset < limit) {
               byte currentByte = buffer[offset];
               offset++;
               if (AndroidFeatures.isOneByte(currentByte)) {
                 out[idx++] = (char) currentByte; 
                   // copy the following run of one-byte characters directly
                   while (offset < limit) {
                       currentByte = buffer[offset];
                       if(!AndroidFeatures.isOneByte(currentByte)){
                           break;
                       }
                       out[idx++] = (char) currentByte;
                       offset++;
                   }
               } else if (currentByte < -32) {
                  if (offset >= limit) {
                     throw AdException.fromSeventhPreset();
                  }
                  AndroidFeatures.putTwoByte(currentByte, (byte)buffer[offset], out, idx);
                  offset++;
                  idx++;
               } else if (currentByte < -16) {
                  if (offset >= limit - 1) {
                     throw AdException.fromSeventhPreset();
                  }
                  int i = offset + 1;
                  AndroidFeatures.putThreeByte(currentByte, (byte)buffer[offset], (byte)buffer[i], out, idx);
                  offset = i + 1;
                  idx++;
               } else {
                  if (offset >= limit - 2) {
                     throw AdException.fromSeventhPreset();
                  }
                  int i = offset + 1;
                  byte b3 = buffer[offset];
                  int j = i + 1;
                  byte b4 = buffer[i];
                  byte b5 = buffer[j];
                  AndroidFeatures.putFourByte(currentByte, b3, b4, b5, out, idx);
                  offset = j + 1;
                  idx += 2;
               }
            }

            String newStr;
            newStr = new String(out, 0, idx);  
            return newStr;
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
  }
   @Override
   public java.lang.Object initialize() {
      // Returns -1, boxed as an Integer.
      return -1;
   }
   @Override
   public Object createCipher(String paramString, Provider paramProvider) throws NoSuchAlgorithmException, NoSuchPaddingException {
      // A null provider falls back to the default provider lookup of Cipher.getInstance.
      return paramProvider == null ? Cipher.getInstance(paramString) : Cipher.getInstance(paramString, paramProvider);
   }
   @Override
   public void reportSampled(Throwable t, String message, float ratio) {
   }
   @Override
   public void report(Throwable t, String message) {
   }
   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates unchanged and
      // no RuntimeException is ever returned. Callers write throw sneakyThrow(e) to satisfy the
      // compiler's flow analysis.
      throw (T) thrown;
   }
}

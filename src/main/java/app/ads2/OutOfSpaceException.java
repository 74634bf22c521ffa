/*
 * An IOException that carries a fixed decoded message, optionally followed by caller-supplied
 * detail, together with the given cause.
 */
package app.ads2;

import java.io.IOException;

import strings.StringDecoder;

public final class OutOfSpaceException extends IOException {

   public OutOfSpaceException(String str, Throwable th) {
      super(messageOf(str), th);
   }

   public OutOfSpaceException(Throwable th) {
      super(StringDecoder.StringDecryptor("ScKit-cf3c036b47aff313a5b7aaa05be2e4dfc36698c3cb6785047ef6c7d43d1aa281ebb8a57f1878ecf5dca1343717a10cc186d9e0f4bc63865c9686d946f7d7109dad4adab5bd3a9b6af743e84d251aad30", "ScKit-d4be491210ca66cd"), th);
   }

   private static String messageOf(String str) {
      // String.valueOf turns a null detail into the text "null", which still gets appended; only
      // an empty string leaves the prefix alone.
      String text = String.valueOf(str);
      int length = text.length();
      String prefix = StringDecoder.StringDecryptor("ScKit-cf3c036b47aff313a5b7aaa05be2e4dfc36698c3cb6785047ef6c7d43d1aa281ebb8a57f1878ecf5dca1343717a10cc186d9e0f4bc63865c9686d946f7d7109da472a4cc26eadcd036886a69ef46c3d0", "ScKit-d4be491210ca66cd");
      // For example, the detail abc yields the prefix followed by abc; an empty detail returns a
      // copy of the prefix.
      return length != 0 ? prefix.concat(text) : new String(prefix);
   }
}

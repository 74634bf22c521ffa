/*
 * Shared helpers for messages: a charset resolved at class load, empty byte constants, hash
 * helpers that match Long.hashCode and Boolean.hashCode, and a merge of one message into a builder
 * of another.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

import strings.StringDecoder;

public final class ProtoUtil {
   public static final Charset defaultCharset = Charset.forName(StringDecoder.StringDecryptor("ScKit-4c5990b6d73907f25b2fdcf015cb41fd", "ScKit-a96f217dd1ea30ac"));

   static {
      // Only the lookup is performed; the charset itself is not kept
      Charset.forName(StringDecoder.StringDecryptor("ScKit-9ddaaf172feaf412bb42bc4641b32265", "ScKit-a96f217dd1ea30ac"));
   }

   public static final byte[] EMPTY_BYTES = new byte[0];
   public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);

   /**
    * Returns a new message built from obj's builder after obj2 is merged in; obj2 must be an
    * instance of the builder's default-instance class, or IllegalArgumentException is thrown
    * before any merge.
    */
   public static Object mergeMessages(Object obj, Object obj2) {
      MessageSchema schema = ((MessageSource) obj).toBuilder();
      MessageSource messageSource = (MessageSource) obj2;
      Objects.requireNonNull(schema);
      MessageBuilder messageSchema = (MessageBuilder) schema;
      if (!messageSchema.defaultInstance.getClass().isInstance(messageSource)) {
         throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-2eca67dc108a7025ef937644187f6e0ad6e83deb15f0181e28a4bdd19086575626e8482492e124014b5e18fb30381e0f38894cdee309e6317e5727bb8f87034d0e7f950d0c46e772bb8b5926ab687cce", "ScKit-a96f217dd1ea30ac"));
      }
      messageSchema.mergeFrom((GeneratedMessage) (AbstractMessageLite) messageSource);
      return messageSchema.buildPartial();
   }

   public static int hashLong(long j) {
      // Folds the high 32 bits into the low ones, as Long.hashCode does; for example, 0x100000001
      // gives 1 ^ 1 = 0.
      return (int) ((j >>> 32) ^ j);
   }

   public static int hashBoolean(boolean z) {
      // Uses the same constants as Boolean.hashCode, so these hashes agree with the hashes of
      // boxed values.
      return z ? 1231 : 1237;
   }
}

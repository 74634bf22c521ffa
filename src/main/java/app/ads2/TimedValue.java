/*
 * A small generated message with one long, one string and one byte-string field, a presence bit in
 * zzb, and a single defaultInstance made and registered in the static block. getDefault and
 * getInstance both return that same object.
 */
package app.ads2;

import obfuscation.strings.runtime.support.cipher.decode.StringDecoder;

public final class TimedValue extends GeneratedMessage<TimedValue, LegacyMessageBuilder> implements MessageOrBuilder {
   private static final TimedValue defaultInstance;
   private int zzb;
   private long zze;
   private String zzf = "";
   private ByteString zzg = ByteString.EMPTY;

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      newBuilder: {
         // method - 1 selects the result. Method 5 hits case 4, which breaks out of the labelled
         // block to the trailing return new LegacyMessageBuilder(4), while method 2 and unknown
         // values return null.
         switch(method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{StringDecoder.StringDecryptor("ScKit-88f20ff76599cb2c20b666bf17212e01", "ScKit-ebf84c496b51a754"), StringDecoder.StringDecryptor("ScKit-51b6fac8937143f8d60fee7cb1a24786", "ScKit-ebf84c496b51a754"), StringDecoder.StringDecryptor("ScKit-54a42d65dc46db81cc7ea4ec3577e19a", "ScKit-ebf84c496b51a754"), StringDecoder.StringDecryptor("ScKit-fcf645fc7cc91b4507153cb8289f5741", "ScKit-ebf84c496b51a754")};
            return new DynamicMessageInfo(defaultInstance, StringDecoder.StringDecryptor("ScKit-81b1a284a82b41caa608664576ceabd837e6e791ff954cfb2e666968d377a4bd", "ScKit-ebf84c496b51a754"), objects);
         case 3:
            return new TimedValue();
         case 4:
            break newBuilder;
         case 5:
            return defaultInstance;
         }
      }

      return new LegacyMessageBuilder(4);
   }

   public static TimedValue getDefault() {
      return defaultInstance;
   }

   public static TimedValue getInstance() {
      return defaultInstance;
   }

   /**
    * Only bit 1 of zzb marks the timestamp as set. getTimestamp ignores that bit and returns zze,
    * which is 0 for a message whose zze was never written.
    */
   public final boolean hasTimestamp() {
      return (this.zzb & 1) != 0;
   }

   public final long getTimestamp() {
      return this.zze;
   }

   static {
      GeneratedMessage.registerDefaultInstance(TimedValue.class, defaultInstance = new TimedValue());
   }
}

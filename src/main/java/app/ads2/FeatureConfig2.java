/*
 * Declares a message type with flags, level and options fields. It has no accessors; all runtime
 * behaviour goes through dynamicMethod. The static block registers the one shared default instance
 * under this class, and several dynamicMethod cases return that same object.
 */
package app.ads2;

import protect.runtime.core.util.text.strings.StringDecoder;

public final class FeatureConfig2 extends GeneratedMessage<FeatureConfig2, MessageBuilder2> implements MessageOrBuilder {
   private static final FeatureConfig2 defaultInstance = new FeatureConfig2();
   private int flags;
   private int level;
   private FeatureOptions options;

   static {
      GeneratedMessage.registerDefaultInstance(FeatureConfig2.class, defaultInstance);
   }

   // Dispatches on the message runtime's operation id.
   @Override
   public final Object dynamicMethod(int operation, Object first, Object second) {
      // Operation ids are shifted down by one, so operation 1 answers the byte 1. Operation 2 and
      // any unlisted id return null.
      switch (operation - 1) {
         case 0:
            return Byte.valueOf((byte)1);
         case 1:
         default:
            return null;
         case 2:
            // Operation 3 pairs the shared default with a decoded info string and an object table.
            // The table holds three decoded strings, with ValueVerifier.INSTANCE in third
            // position.
            Object[] objects = new Object[]{StringDecoder.StringDecryptor("ScKit-76533b59148171fd01291d8e09c655d7", "ScKit-4d467dcd904b78ff"), StringDecoder.StringDecryptor("ScKit-f5afd7d93d2f8b601e1d95d446c08fa8", "ScKit-4d467dcd904b78ff"), ValueVerifier.INSTANCE, StringDecoder.StringDecryptor("ScKit-66007efd984bd26d4278f5ffe2c7b9ed", "ScKit-4d467dcd904b78ff")};
            FeatureConfig2 instance = defaultInstance;
            String info = StringDecoder.StringDecryptor("ScKit-16ef38be1564702bfb23e2cbfb6693badacd3919b3235965a00c35386249622c", "ScKit-4d467dcd904b78ff");
            return new DynamicMessageInfo(instance, info, objects);
         case 3:
            // Operations 4, 5 and 6 return, in turn, a fresh message, a new MessageBuilder2 and
            // the shared default.
            return new FeatureConfig2();
         case 4:
            return new MessageBuilder2(0);
         case 5:
            return defaultInstance;
      }
   }

   public static FeatureConfig2 defaultInstance() {
      return defaultInstance;
   }
}

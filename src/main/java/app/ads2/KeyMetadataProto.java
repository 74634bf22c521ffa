/*
 * Message with a type URL string, a ProtoKeyInfo and an int version, following the
 * GeneratedMessage pattern. It has a registered default instance and a dispatch method that maps
 * integer codes to instance, builder or field-table requests.
 */
package app.ads2;

import strings.StringDecoder;

public final class KeyMetadataProto
      extends GeneratedMessage<KeyMetadataProto, KeyMetadataBuilder>
      implements MessageOrBuilder {

   private static final KeyMetadataProto DEFAULT_INSTANCE;

   static {
      KeyMetadataProto instance = new KeyMetadataProto();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage.registerDefaultInstance(KeyMetadataProto.class, instance);
   }

   private int bitField;
   /**
    * Defaults to the empty string instead of null.
    */
   private String typeUrl = "";
   private ProtoKeyInfo keyInfo;
   private int version;

   @Override
   public final Object dispatch(int method, Object arg, Object arg2) {
      // Same code mapping as the other messages: 1 gives the byte 1, 3 the field table, 4 a new
      // message, 5 a KeyMetadataBuilder built with 1, and 6 the default instance; any other code
      // gives null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] fields = new Object[]{
            StringDecoder.decode("ScKit-37334e95f8e638e2a75c067d92806b7c", "ScKit-07f8caeb0a85e626"),
            StringDecoder.decode("ScKit-607003dc4e33bd92dcfda7d8d63c7e3e", "ScKit-07f8caeb0a85e626"),
            StringDecoder.decode("ScKit-bbbf258d93673c2114bee879c6e185ff", "ScKit-07f8caeb0a85e626"), ValueVerifier.INSTANCE,
            StringDecoder.decode("ScKit-068dac04c2dac02361017fc6ff7fc314", "ScKit-07f8caeb0a85e626")
         };
         String info = StringDecoder.decode("ScKit-a25513523768b2d403a3b3f6b5cf4f626a69838459b0a6990bbbfdaf70c063a1",
               "ScKit-07f8caeb0a85e626");
         return new DynamicMessageInfo(DEFAULT_INSTANCE, info, fields);
      case 3:
         return new KeyMetadataProto();
      case 4:
         return new KeyMetadataBuilder(1);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   public static KeyMetadataProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}

/*
 * A protocol-buffer style message with four byte-string fields, each starting as ByteString.EMPTY.
 * The static setters store a field and set its presence bit in bitField0: 1, 2, 4 and 8 for the
 * first to the fourth. Setting only the second and fourth fields therefore leaves bitField0 at 10.
 * The static initializer creates and registers DEFAULT_INSTANCE, which parseFrom and newBuilder
 * start from. dynamicMethod returns, by number, that instance, a fresh message, a builder or a
 * field description.
 */
package app.ads2;

import strings.StringDecoder;

public final class SettingsMessage5 extends GeneratedMessage<SettingsMessage5, PayloadBuilder> implements MessageOrBuilder {
   private int bitField0;
   private ByteString firstBlob;
   private ByteString secondBlob;
   private ByteString thirdBlob;
   private ByteString fourthBlob;
   private static final SettingsMessage5 DEFAULT_INSTANCE;

   public SettingsMessage5() {
      this.firstBlob = ByteString.EMPTY;
      this.secondBlob = ByteString.EMPTY;
      this.thirdBlob = ByteString.EMPTY;
      this.fourthBlob = ByteString.EMPTY;
   }

   public static SettingsMessage5 parseFrom(byte[] data, ExtensionRegistry registry) {
      // The whole array is parsed from offset 0 against the default instance, and checkInitialized
      // runs on the result before the cast.
      GeneratedMessage message = GeneratedMessage.parsePartial(DEFAULT_INSTANCE, data, 0, data.length, registry);
      GeneratedMessage.checkInitialized(message);
      return (SettingsMessage5) message;
   }

   public final ByteString getFirstBlob() {
      return this.firstBlob;
   }

   public final ByteString getSecondBlob() {
      return this.secondBlob;
   }

   public final ByteString getThirdBlob() {
      return this.thirdBlob;
   }

   public final ByteString getFourthBlob() {
      return this.fourthBlob;
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      Object[] objects;
      // method is shifted down by one. So 1 gives the byte 1, 3 the DynamicMessageInfo, 4 a new
      // message, 5 a builder and 6 the default instance. Method 2, 7 or any other number gives
      // null.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         case 6:
         default:
            return null;
         case 2:
            objects = new Object[]{
               StringDecoder.StringDecryptor("ScKit-333ead37cc517e4cae19ba489d27ba2e", "ScKit-61666ee799070848"),
               StringDecoder.StringDecryptor("ScKit-2a5c34d7796d311604688ef2d837135c", "ScKit-61666ee799070848"),
               StringDecoder.StringDecryptor("ScKit-435d65d719297ab59cacf46154c052fd", "ScKit-386f41ca2df66d97"),
               StringDecoder.StringDecryptor("ScKit-958f02054fa98a13b03db8b43b2a24e6", "ScKit-386f41ca2df66d97"),
               StringDecoder.StringDecryptor("ScKit-010774a162378e8008443482adc01c48", "ScKit-386f41ca2df66d97")
            };
            SettingsMessage5 defaultInstance = DEFAULT_INSTANCE;
            return new DynamicMessageInfo(
               defaultInstance, StringDecoder.StringDecryptor("ScKit-026f304edfaf8278abc57cf15347d9ed7ce9e5245a5cd21e8207367ec02217c2", "ScKit-386f41ca2df66d97"), objects
            );
         case 3:
            return new SettingsMessage5();
         case 4:
            return new PayloadBuilder(null);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   public static PayloadBuilder newBuilder() {
      return (PayloadBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static void setFirstBlob(SettingsMessage5 message, ByteString value) {
      // The message passed in is changed in place; nothing here copies it first.
      message.bitField0 |= 1;
      message.firstBlob = value;
   }

   public static void setSecondBlob(SettingsMessage5 message, ByteString value) {
      message.bitField0 |= 2;
      message.secondBlob = value;
   }

   public static void setThirdBlob(SettingsMessage5 message, ByteString value) {
      message.bitField0 |= 4;
      message.thirdBlob = value;
   }

   public static void setFourthBlob(SettingsMessage5 message, ByteString value) {
      message.bitField0 |= 8;
      message.fourthBlob = value;
   }

   public static SettingsMessage5 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      // DEFAULT_INSTANCE is assigned inside the argument, so it is set when the class finishes
      // initializing and before any static method can read it.
      GeneratedMessage.registerDefaultInstance(SettingsMessage5.class, DEFAULT_INSTANCE = new SettingsMessage5());
   }
}

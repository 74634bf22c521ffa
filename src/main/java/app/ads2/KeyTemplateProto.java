/*
 * Message with two nested fields, keyData and keyTemplate. The setters reject null, and the
 * getters fall back to each field type's default instance when a field is unset. parseFrom and
 * newBuilder both start from the shared default instance registered at class load, and dispatch
 * maps the base class's integer codes to those same objects.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class KeyTemplateProto extends GeneratedMessage<KeyTemplateProto, KeyTemplateBuilder>
      implements MessageOrBuilder {

   private static final KeyTemplateProto DEFAULT_INSTANCE;

   static {
      KeyTemplateProto instance = new KeyTemplateProto();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage.registerDefaultInstance(KeyTemplateProto.class, instance);
   }

   private KeyVersionInfo keyData;
   private SettingsMessage4 keyTemplate;

   public static void setKeyTemplate(KeyTemplateProto proto, SettingsMessage4 keyTemplate) {
      // A null argument throws NullPointerException here and leaves the field unchanged.
      Objects.requireNonNull(keyTemplate);
      proto.keyTemplate = keyTemplate;
   }

   public static KeyTemplateProto parseFrom(ByteString bytes, ExtensionRegistry registry) {
      // Parsing uses DEFAULT_INSTANCE as the prototype for the result type.
      return GeneratedMessage.parseMessage(DEFAULT_INSTANCE, bytes, registry);
   }

   public static KeyTemplateBuilder newBuilder() {
      return (KeyTemplateBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static void setKeyData(KeyTemplateProto proto, KeyVersionInfo keyData) {
      Objects.requireNonNull(keyData);
      proto.keyData = keyData;
   }

   public final KeyVersionInfo getKeyData() {
      KeyVersionInfo current = this.keyData;
      KeyVersionInfo result = current;
      // An unset field reads as KeyVersionInfo.getDefaultInstance() instead of null.
      if (current == null) {
         result = KeyVersionInfo.getDefaultInstance();
      }

      return result;
   }

   public final SettingsMessage4 getKeyTemplate() {
      SettingsMessage4 current = this.keyTemplate;
      SettingsMessage4 result = current;
      if (current == null) {
         result = SettingsMessage4.getDefaultInstance();
      }

      return result;
   }

   @Override
   public final Object dispatch(int method, Object arg, Object arg2) {
      // Method 3 builds the field table from two names and the info string, 4 a new message, 5 a
      // KeyTemplateBuilder and 6 the default instance; 1 gives the byte 1, and every other code
      // gives null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] fields = new Object[]{
            StringDecoder.decode("ScKit-e8b6505486ece68834baa9b6b89a4ab3", "ScKit-5e2e9a6cc4acaa36"),
            StringDecoder.decode("ScKit-03188426ce99b2db3390f96b241e0d04", "ScKit-5e2e9a6cc4acaa36")
         };
         String info = StringDecoder.decode("ScKit-3564b377c9ff6f86a947670a550f8dc2", "ScKit-5e2e9a6cc4acaa36");
         return new DynamicMessageInfo(DEFAULT_INSTANCE, info, fields);
      case 3:
         return new KeyTemplateProto();
      case 4:
         return new KeyTemplateBuilder(null);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   public static KeyTemplateProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}

/*
 * Holds a message with params, version and value fields, and offers parsing, builder creation and
 * accessors built around one registered default instance. getParams never returns null, because an
 * unset params falls back to SessionState.emptyInstance(). The value field starts as
 * ByteString.EMPTY. The static setters change the instance passed to them in place, so calling
 * them on the shared default would change it for every reader.
 */
package app.ads2;

import java.util.Objects;

import protect.runtime.core.util.text.strings.StringDecoder;

public final class KeyTemplate2 extends GeneratedMessage<KeyTemplate2, KeyTemplateBuilder> implements MessageOrBuilder {
   private static final KeyTemplate2 defaultInstance = new KeyTemplate2();
   private SessionState params;
   private int version;
   private ByteString value = ByteString.EMPTY;

   static {
      GeneratedMessage.registerDefaultInstance(KeyTemplate2.class, defaultInstance);
   }

   // Dispatches on the message runtime's operation id.
   @Override
   public final Object dynamicMethod(int operation, Object first, Object second) {
      // Ids are offset by one as in the other messages here: 1 gives byte 1, 3 gives the field
      // table, 4 a new message, 5 a builder and 6 the default. Any other id gives null.
      switch (operation - 1) {
         case 0:
            return Byte.valueOf((byte)1);
         case 1:
         default:
            return null;
         case 2:
            // This field table has three decoded strings and no ValueVerifier entry.
            Object[] objects = new Object[]{StringDecoder.StringDecryptor("ScKit-71bab88a3ba075710cfab0709ae91935", "ScKit-e31cde203b646d0a"), StringDecoder.StringDecryptor("ScKit-c8922c48354180a86908d9756e1096b9", "ScKit-2ba7dacc14796c5b"), StringDecoder.StringDecryptor("ScKit-e87406a790087566a48b83325f23169c", "ScKit-2ba7dacc14796c5b")};
            KeyTemplate2 instance = defaultInstance;
            String info = StringDecoder.StringDecryptor("ScKit-ad45d733715dee4e22b5350d0ba960874155e38cc4ae758a1f27f5567066ce14", "ScKit-2ba7dacc14796c5b");
            return new DynamicMessageInfo(instance, info, objects);
         case 3:
            return new KeyTemplate2();
         case 4:
            return new KeyTemplateBuilder(null);
         case 5:
            return defaultInstance;
      }
   }

   /**
    * Parsing starts from the shared default instance, and the registry is passed through
    * unchanged.
    */
   public static KeyTemplate2 parseFrom(ByteString byteString, ExtensionRegistry registry) {
      return parseMessage(defaultInstance, byteString, registry);
   }

   public static KeyTemplateBuilder newBuilder() {
      // Every builder comes from the shared default instance, and the result is cast to
      // KeyTemplateBuilder.
      return (KeyTemplateBuilder)defaultInstance.createBuilder();
   }

   public final SessionState getParams() {
      return this.params == null ? SessionState.emptyInstance() : this.params;
   }

   public final int getVersion() {
      return this.version;
   }

   public final ByteString getValue() {
      return this.value;
   }

   public static void setParams(KeyTemplate2 template, SessionState params) {
      // A null params throws NullPointerException before the field is assigned.
      Objects.requireNonNull(params);
      template.params = params;
   }

   public static void clearVersion(KeyTemplate2 template) {
      // Within this class, setting version back to 0 is the only way to write the field.
      template.version = 0;
   }

   public static void setValue(KeyTemplate2 template, ByteString value) {
      // No null check is made here, so whatever is passed, including null, is exactly what
      // getValue later returns.
      template.value = value;
   }

   public static KeyTemplate2 getDefaultInstance() {
      return defaultInstance;
   }
}

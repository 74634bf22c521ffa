/*
 * Supplies the schema of a ProtoMessage subclass by asking that class's registered default
 * instance for it. isSupported and createMessageInfo use the same subclass test. createMessageInfo
 * then calls dynamicMethod with code 3, which ClientConfig answers with a ConfigSchema.
 */
package app.flags;

import strings.StringDecoder;

public final class MessageInfoFactory implements MessageInfoProvider {
   public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

   @Override
   public final boolean isSupported(Class<?> messageType) {
      return ProtoMessage.class.isAssignableFrom(messageType);
   }

   @Override
   public final ConfigSchema createMessageInfo(Class<?> messageType) {
      // Non-message types fail with IllegalArgumentException naming the type.
      if (!ProtoMessage.class.isAssignableFrom(messageType)) {
         String typeName = messageType.getName();
         String message = StringDecoder.StringDecryptor("ScKit-8c504f344606057e8e9132ddb3ad1384b64d9bcc3387e8056b4eef86608b82b1", "ScKit-4f01978239d196a7");
         // The empty-name check only chooses between concat and a copy of the prefix; both yield
         // the message text.
         String decryptedMsg = (typeName.length() != 0) ? message.concat(typeName) : new String(message);
         throw new IllegalArgumentException(decryptedMsg);
      } else {
         try {
            Class<? extends ProtoMessage> messageClass = messageType.asSubclass(ProtoMessage.class);
            ProtoMessage defaultInstance = ProtoMessage.getDefaultInstanceForType(messageClass);
            // 3 requests the message info from the generated message
            Object result = defaultInstance.dynamicMethod(3, null, null);
            return (ConfigSchema) result;
         } catch (Exception e) {
            String typeName = messageType.getName();
            String message = StringDecoder.StringDecryptor("ScKit-eb822bf275059d9aa4100bbe1a68dc0c3b9d85eb8d06ce3e938665a58fa4d037", "ScKit-4f01978239d196a7");
            String decryptedMsg = (typeName.length() != 0) ? message.concat(typeName) : new String(message);
            throw new RuntimeException(decryptedMsg, e);
         }
      }
   }
}

/*
 * Message type with a flags integer, client and session id strings and a CaptionTrack. It has one
 * shared default instance, which is registered with ProtoMessage when the class loads.
 * dynamicMethod answers integer request codes with the schema, a fresh message, a fresh builder or
 * that default.
 */
package app.flags;

import strings.StringDecoder;

public final class ClientConfig extends ProtoMessage<ClientConfig, ClientConfigBuilder> implements MessageLite {
   /**
    * Registered in the static block so that ProtoMessage.getDefaultInstanceForType can find it, as
    * MessageInfoFactory does.
    */
   private static final ClientConfig defaultInstance;
   private int flags;
   private String clientId;
   private String sessionId;
   private CaptionTrack metadata;

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // The code is shifted down by one: 1 returns byte 1, 3 builds the schema, 4 a new message, 5
      // a new builder, 6 the shared default. 2 and unknown codes return null.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            // The schema is built from the shared default, an info string and these four entries.
            Object[] objects = new Object[] {
               StringDecoder.StringDecryptor("ScKit-3f36a724b42cc39f133e5f478f421d19", "ScKit-f104382574fc7237"),
               StringDecoder.StringDecryptor("ScKit-67f7a3f77c78b4e4f1e4b367be42b01d", "ScKit-f104382574fc7237"),
               StringDecoder.StringDecryptor("ScKit-8fa1aeb3b71614671ce8a5c01b46d91c", "ScKit-7cf2c317f2fcd47b"),
               StringDecoder.StringDecryptor("ScKit-7484a5ca41b9ac3e2a793cfba03e58d5", "ScKit-7cf2c317f2fcd47b")
            };
            ClientConfig instance = defaultInstance;
            String info = StringDecoder.StringDecryptor(
               "ScKit-f0bd4b16a8d21558023d421846dbe13654a0f9f1c89e91718bc86f4050256f7a", "ScKit-7cf2c317f2fcd47b"
            );
            return new ConfigSchema(instance, info, objects);
         case 3:
            return new ClientConfig();
         case 4:
            return new ClientConfigBuilder(null);
         case 5:
            // Returns the same shared object on every call, never a copy.
            return defaultInstance;
      }
   }

   static {
      ClientConfig config = new ClientConfig();
      defaultInstance = config;
      ProtoMessage.registerDefaultInstance(ClientConfig.class, config);
   }

   /**
    * The strings start empty rather than null; flags stays zero and metadata null by Java
    * defaults.
    */
   public ClientConfig() {
      this.clientId = "";
      this.sessionId = "";
   }

   public static ClientConfig getDefaultInstance() {
      return defaultInstance;
   }
}

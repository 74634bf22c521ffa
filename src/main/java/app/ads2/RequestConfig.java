/*
 * Defines a message holding an int of flags, two nested messages and a timeout, and exposes it to
 * a generated-message runtime through dynamicMethod. The static block registers the shared default
 * instance when the class loads, so lookups by class find it. dynamicMethod answers numbered
 * requests from the runtime with the schema description, fresh instances, builders or the default
 * instance.
 */
package app.ads2;

import protect.runtime.core.util.text.strings.StringDecoder;

public final class RequestConfig extends GeneratedMessage<RequestConfig, ProtoBuilder> implements MessageOrBuilder, SignalProvider {
   private static final RequestConfig defaultInstance = new RequestConfig();
   private int flags;
   private VersionMessage primary;
   private ProtoKeyInfo secondary;
   /**
    * Every new instance, including the default one, starts with a timeout of 1000.
    */
   private int timeout = 1000;

   static {
      GeneratedMessage.registerDefaultInstance(RequestConfig.class, defaultInstance);
   }

   // Dispatches on the message runtime's operation id.
   @Override
   public final Object dynamicMethod(int operation, Object first, Object second) {
      // Cases use operation minus one. Operation 1 returns byte 1, 3 the schema, 4 a new instance,
      // 5 a builder and 6 the default, while 2 and any unlisted value return null.
      switch (operation - 1) {
         case 0:
            return Byte.valueOf((byte)1);
         case 1:
         default:
            return null;
         case 2:
            // Four strings and ValueVerifier.INSTANCE, in this order, are passed with the info
            // string to DynamicMessageInfo.
            Object[] objects = new Object[]{StringDecoder.StringDecryptor("ScKit-b7ee2eceec56c2c4a1efb0eeb94d3ee5", "ScKit-8d5ceeecb6b80f1d"), StringDecoder.StringDecryptor("ScKit-607c824f845185e4815a9e525b215613", "ScKit-8d5ceeecb6b80f1d"), ValueVerifier.INSTANCE, StringDecoder.StringDecryptor("ScKit-88c9960326cfd434546827b27d013eda", "ScKit-8d5ceeecb6b80f1d"), StringDecoder.StringDecryptor("ScKit-31154df4a68901e2b81ff5cf36fa7003", "ScKit-8d5ceeecb6b80f1d")};
            RequestConfig instance = defaultInstance;
            String info = StringDecoder.StringDecryptor("ScKit-27242df0afc1e70700de401abb8e496083ba672c9b3c790930585f9e973b555b", "ScKit-8d5ceeecb6b80f1d");
            return new DynamicMessageInfo(instance, info, objects);
         case 3:
            return new RequestConfig();
         case 4:
            return new ProtoBuilder(2);
         case 5:
            return defaultInstance;
      }
   }

   public static RequestConfig defaultInstance() {
      return defaultInstance;
   }
}

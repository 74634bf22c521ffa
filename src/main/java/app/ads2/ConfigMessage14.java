/*
 * Defines a message with three optional fields (a text, a long and a boolean), each with its own
 * bit in a presence mask. The static setters write a field and set its bit. newBuilder hands out
 * builders made from the single default instance, and dynamicMethod answers the runtime's numbered
 * requests for the initialized flag, schema info, new instances, builders and the default.
 */
package app.ads2;

import strings.StringDecoder;

public final class ConfigMessage14 extends GeneratedMessage<ConfigMessage14, ConfigMessageBuilder3> implements MessageOrBuilder {
   /**
    * Presence bitmask with bit 1 for zze, bit 2 for zzf and bit 4 for zzg; the shown setters only
    * OR bits in and never clear them.
    */
   private int zzb;
   private String zze = "";
   private long zzf;
   private boolean zzg;

   private static final ConfigMessage14 DEFAULT_INSTANCE;

   public ConfigMessage14() {
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // The code is shifted down by one, so method 1 yields the initialized flag 1 and method 4
      // yields a fresh instance; method 2 and methods 7 and above fall to null.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            // Schema info pairs the default instance with a descriptor string and four field
            // entries, all produced by StringDecoder.
            return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-202b14a8c5a8430660e085182d7d11dfbdcf6018106c1740ed1956d4290c9588", "ScKit-dbc534dc9d26755f"), new Object[] {StringDecoder.StringDecryptor("ScKit-cb4fad95d7f028e6c0a6c95d339e7db5", "ScKit-dbc534dc9d26755f"), StringDecoder.StringDecryptor("ScKit-864c328708ff6bdd7af2a7973d443f52", "ScKit-dbc534dc9d26755f"), StringDecoder.StringDecryptor("ScKit-84f92d5b7c4294491bcbeb7cbd1d481c", "ScKit-dbc534dc9d26755f"), StringDecoder.StringDecryptor("ScKit-08b067783e954989f86d4ec3e46bf6e8", "ScKit-dbc534dc9d26755f"),});
         case 3:
            return new ConfigMessage14();
         case 4:
            return new ConfigMessageBuilder3(null);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }

   static {
      // Built and registered once at class load, so newBuilder and getDefaultInstance always find
      // a non-null default.
      ConfigMessage14 configMessage14 = new ConfigMessage14();
      DEFAULT_INSTANCE = configMessage14;
      GeneratedMessage.registerDefaultInstance(ConfigMessage14.class, configMessage14);
   }

   public static ConfigMessageBuilder3 newBuilder() {
      return (ConfigMessageBuilder3) DEFAULT_INSTANCE.createBuilder();
   }

   public static void setName(ConfigMessage14 configMessage14, String str) {
      configMessage14.zzb |= 1;
      configMessage14.zze = str;
   }

   public static void setSequence(ConfigMessage14 configMessage14, long value) {
      configMessage14.zzb |= 2;
      configMessage14.zzf = value;
   }

   public static void setEnabled(ConfigMessage14 configMessage14, boolean value) {
      configMessage14.zzb |= 4;
      configMessage14.zzg = value;
   }

   public static ConfigMessage14 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}

/*
 * A generated message type with string, long, int and list fields, each tracked by a presence bit
 * in zzb. The static setters write a value into a given message and OR in its bit, and never clear
 * one. newBuilder and dynamicMethod hand out builders, fresh instances and a layout description,
 * all built around the one defaultInstance made in the static block.
 */
package app.ads2;

import obfuscation.strings.runtime.support.cipher.decode.StringDecoder;

public final class ScanConfig extends GeneratedMessage<ScanConfig, ConfigBuilder> implements MessageOrBuilder {
   /**
    * Created and registered in the static block, and getDefaultInstance returns this same object.
    * Because the setters take any message, calling one on it changes the shared default.
    */
   private static final ScanConfig defaultInstance;
   private int zzb;
   private long zzf;
   private long zzj;
   private long zzk;
   private long zzm;
   private int zzq;
   private String zze = "";
   private String zzg = "";
   private String zzh = "";
   private String zzi = "";
   private String zzl = "";
   private String zzn = "";
   private String zzo = "";
   /**
    * Starts as the shared ObjectArrayList.EMPTY_LIST instance rather than a list owned by this message.
    */
   private ItemCollection<ConfigItem> zzp = (ItemCollection<ConfigItem>) (ItemCollection) ObjectArrayList.EMPTY_LIST;

   public static ConfigBuilder newBuilder() {
      // Builders come from the shared defaultInstance, and the result is cast to ConfigBuilder.
      return (ConfigBuilder)defaultInstance.createBuilder();
   }

   public static void setName(ScanConfig message, String value) {
      // getClass() throws NullPointerException on a null value before zzb or zze change, so a
      // rejected call leaves the message untouched.
      value.getClass();
      // The setters use these bits: 1 name, 2 timestamp, 4 title, 8 description, 16 path, 1024
      // summary, 2048 state. ORing makes a repeated call harmless to the bit.
      int bits = message.zzb | 1;
      message.zzb = bits;
      message.zze = value;
   }

   public static void setTitle(ScanConfig message, String value) {
      value.getClass();
      int bits = message.zzb;
      bits |= 4;
      message.zzb = bits;
      message.zzg = value;
   }

   public static void setDescription(ScanConfig message, String value) {
      value.getClass();
      int bits = message.zzb | 8;
      message.zzb = bits;
      message.zzh = value;
   }

   public static void setPath(ScanConfig message, String value) {
      int bits = message.zzb | 16;
      message.zzb = bits;
      message.zzi = value;
   }

   public static void setSummary(ScanConfig message, String value) {
      int bits = message.zzb | 1024;
      message.zzb = bits;
      message.zzo = value;
   }

   public static void setState(ScanConfig message, int value) {
      // Stores one less than the argument: setState(m, 3) leaves zzq at 2 and sets bit 2048.
      message.zzq = value - 1;
      int bits = message.zzb | 2048;
      message.zzb = bits;
   }

   public static ScanConfig getDefaultInstance() {
      return defaultInstance;
   }

   public static void setTimestampMillis(ScanConfig message, long value) {
      int bits = message.zzb | 2;
      message.zzb = bits;
      message.zzf = value;
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Dispatches on method - 1. Method 1 returns byte 1, 3 returns the layout info, 4 a new
      // empty ScanConfig, 5 a ConfigBuilder, and 6 defaultInstance. Method 2 or any other value
      // falls to the final return null. For example, method 4 reaches case 3 and returns new
      // ScanConfig().
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         break;
      case 2:
         // The array mixes strings from StringDecryptor with ConfigItem.class and
         // ValueVerifier.INSTANCE. It is passed in this order to DynamicMessageInfo, together with
         // defaultInstance and one more StringDecryptor string.
         Object[] objects = new Object[]{StringDecoder.StringDecryptor("ScKit-d3c5e6f588a2d3d8736b148eeb58c419", "ScKit-daf3e09e74baa778"), StringDecoder.StringDecryptor("ScKit-4dec7c592dfb1f0f80b218aae1f24999", "ScKit-daf3e09e74baa778"), StringDecoder.StringDecryptor("ScKit-946534a00a17b6ab641aa0e875337c27", "ScKit-daf3e09e74baa778"), StringDecoder.StringDecryptor("ScKit-9f801d93cd9f36b20dfb4af78b7532b1", "ScKit-daf3e09e74baa778"), StringDecoder.StringDecryptor("ScKit-1555c1a6a26a3ffc1830f3daceff3360", "ScKit-daf3e09e74baa778"), StringDecoder.StringDecryptor("ScKit-991a4ebfe2f0837604f473aac7625969", "ScKit-daf3e09e74baa778"), StringDecoder.StringDecryptor("ScKit-b98a647e563fcf89a2811ed5b3eb0bf4", "ScKit-daf3e09e74baa778"), StringDecoder.StringDecryptor("ScKit-8646eddaad7079b0c03a7863328d23bb", "ScKit-daf3e09e74baa778"), StringDecoder.StringDecryptor("ScKit-3ff42ff495f62e64e2622a2e15b9479c", "ScKit-daf3e09e74baa778"), StringDecoder.StringDecryptor("ScKit-bfd21b2df24a12f8970429192dd1114f", "ScKit-daf3e09e74baa778"), StringDecoder.StringDecryptor("ScKit-c0374d7c4de5fc98b4dcff99012982da", "ScKit-daf3e09e74baa778"), StringDecoder.StringDecryptor("ScKit-13e65e5d50a092462df24d01d38a707c", "ScKit-daf3e09e74baa778"), StringDecoder.StringDecryptor("ScKit-a27715d9087eb283296d8edf1c559252", "ScKit-daf3e09e74baa778"), ConfigItem.class, StringDecoder.StringDecryptor("ScKit-531e0772766c6f8d76239afa33a6bfe9", "ScKit-daf3e09e74baa778"), ValueVerifier.INSTANCE};
         return new DynamicMessageInfo(defaultInstance, StringDecoder.StringDecryptor("ScKit-1d6e85fbc5919f381f26609169526d27dbe8ad20454139316f18a01b4d81d0ca8dd7663957a16eeedd8a8faa95d5f4c244ff8d77806b059432132d99bc891978256c9cc879a56c489098283439ee3169", "ScKit-efa08b45a5564524"), objects);
      case 3:
         return new ScanConfig();
      case 4:
         return new ConfigBuilder(null);
      case 5:
         return defaultInstance;
      }

      return null;
   }

   static {
      GeneratedMessage.registerDefaultInstance(ScanConfig.class, defaultInstance = new ScanConfig());
   }
}

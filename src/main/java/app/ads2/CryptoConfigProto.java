/*
 * A message class in the style of protobuf-lite generated code, holding a version number, a
 * network config, further sub-messages and two lists. The static block builds the shared default
 * instance and registers it as soon as the class loads. The static setters write a field and mark
 * it as present in bitField, and getConfig falls back to a default when no config is set. dispatch
 * answers the runtime's numbered requests for schema info, new instances, builders and the default
 * instance.
 */
package app.ads2;

import strings.StringDecoder;

public final class CryptoConfigProto extends GeneratedMessage<CryptoConfigProto, ConfigBuilder>
      implements MessageOrBuilder {

   private static final CryptoConfigProto DEFAULT_INSTANCE;

   static {
      CryptoConfigProto instance = new CryptoConfigProto();
      DEFAULT_INSTANCE = instance;
      // Registering under the class lets the runtime find this default instance by the class
      // alone.
      GeneratedMessage.registerDefaultInstance(CryptoConfigProto.class, instance);
   }

   private int bitField;
   private int version;
   private NetworkConfig config;

   public static void setVersion(CryptoConfigProto proto, com.google.android.gms.internal.ads.h_2 version) {
      proto.version = version.a;
      // Value 1 is bit 0 and records that version has been set.
      proto.bitField |= 1;
   }

   public static void setConfig(CryptoConfigProto proto, NetworkConfig config) {
      proto.config = config;
      // Value 8 is bit 3 and records that config is present.
      proto.bitField |= 8;
   }

   private ProtoKeyMessage filter;
   private int maxAge = 1000;
   private SettingsMessage3 target;
   private AdConfig2 policy;
   private ConfigMessage13 limits;
   private ConfigMessage2 schedule;
   private KeyInfoMessage params;
   private ItemCollection<FeatureConfig2> entries = (ItemCollection<FeatureConfig2>) (ItemCollection) ObjectArrayList.EMPTY_LIST;
   private ItemCollection<MediaConfig> others = (ItemCollection<MediaConfig>) (ItemCollection) entries;

   public final NetworkConfig getConfig() {
      NetworkConfig current = this.config;
      NetworkConfig result = current;
      // A null field means config was never set, so callers get NetworkConfig's default instead of
      // null.
      if (current == null) {
         result = NetworkConfig.getDefaultInstance();
      }

      return result;
   }

   @Override
   public final Object dispatch(int method, Object arg, Object arg2) {
      // The codes start at 1, so code 3 lands on case 2 and code 6 on case 5. Any other code
      // returns null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // Decoded names are interleaved with verifiers and element classes. The runtime reads
         // them in order alongside info, so reordering entries changes how fields are matched.
         Object[] fields = new Object[]{
            StringDecoder.decode("ScKit-a99f900ddc6c987cb984afb168620741", "ScKit-6fe91625a7aed67d"),
            StringDecoder.decode("ScKit-55aba9e0eb0e7a44818b13824e9755de", "ScKit-887b8cae404af89b"), ValueVerifier.INSTANCE,
            StringDecoder.decode("ScKit-1bae3a11145c994bdbe672ec1833da2d", "ScKit-887b8cae404af89b"), ValueVerifier.INSTANCE,
            StringDecoder.decode("ScKit-a9d3b4d8504f78855021bde0c6b7b8cc", "ScKit-887b8cae404af89b"),
            StringDecoder.decode("ScKit-57845e92ae550f7fbf0427f73dfac59d", "ScKit-887b8cae404af89b"),
            StringDecoder.decode("ScKit-047ee7e8047d6c0c1410b02c0f7cc03a", "ScKit-887b8cae404af89b"), FeatureConfig2.class,
            StringDecoder.decode("ScKit-95223fc24d26ef30ba106ca8bded5533", "ScKit-887b8cae404af89b"),
            StringDecoder.decode("ScKit-857c221f17f6a2359d5d781d1dc81e45", "ScKit-887b8cae404af89b"),
            StringDecoder.decode("ScKit-657be94d33454c516907c6bb9b60d76c", "ScKit-887b8cae404af89b"),
            StringDecoder.decode("ScKit-ffe0bcce077bcf688f653ac5fce7bffe", "ScKit-887b8cae404af89b"),
            StringDecoder.decode("ScKit-f756621a226d7377f171435ce51482ac", "ScKit-887b8cae404af89b"),
            StringDecoder.decode("ScKit-0e90ae333b59afa3fc96eee3fc4b043a", "ScKit-887b8cae404af89b"), MediaConfig.class
         };
         String info = StringDecoder.decode("ScKit-643931795d448721e09e8a7e41de4b29b2a441d23129aa421246facdba635927335ef99c8c7c814b7beb2304017a3cc3ae08c9e90b26f2220d62b76d56bbdec4",
               "ScKit-887b8cae404af89b");
         return new DynamicMessageInfo(DEFAULT_INSTANCE, info, fields);
      case 3:
         return new CryptoConfigProto();
      case 4:
         return new ConfigBuilder(null);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   public static CryptoConfigProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * This returns the same object as getDefaultInstance.
    */
   public static CryptoConfigProto defaultInstance() {
      return DEFAULT_INSTANCE;
   }
}

/*
 * Defines a generated message with a bit field, one long and seven int values, and eight nested
 * message fields. It also keeps a shared default instance, which the static block creates and
 * registers when the class loads. Apart from getDefaultInstance, its only member open to other
 * code is dynamicMethod, which answers by method number. Method 3 describes the field layout, 4
 * makes an empty message, 5 a MediaConfigBuilder and 6 returns the shared default.
 */
package app.ads2;

import strings.StringDecoder;

public final class MediaConfig extends GeneratedMessage<MediaConfig, MediaConfigBuilder> implements MessageOrBuilder {
    private static final MediaConfig defaultInstance;
    private int bitField0;
    private long timestamp;
    private int attempts;
    private int errorCode;
    private int retryCount;
    private int status;
    private int flags;
    private int width;
    private int height;
    private ProtoKeyInfo consent;
    private RequestConfig platformInfo;
    private AdRequestConfig2 deviceInfo;
    private NetworkInfo networkInfo;
    private ScanConfig2 appInfo;
    private Settings3 userInfo;
    private KeyConfigMessage sessionInfo;
    private LocationInfo locationInfo;

    /**
     * Leaves every field at its Java default, so numbers start at zero and nested messages at
     * null.
     */
    public MediaConfig() {
    }

    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // Subtracting one maps method 1 to case 0, so methods 1, 3, 4, 5 and 6 are answered;
        // method 2 and every other number give null.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Pairs the default instance with a decoded layout string and seventeen decoded
                // entries, the same count as the instance fields declared above. Every call
                // decodes all the strings and builds a new DynamicMessageInfo.
                return new DynamicMessageInfo(MediaConfig.defaultInstance, StringDecoder.StringDecryptor("ScKit-fe579c1d13f0bc5374e1ed8b81909d2e5920ca2036e587b559364821b24a78e0aba8a0f8e68414d9306e95f3ac2bd4f8b24b6864e725ec167b5cb8f450e37327621240e55b4de2005bb731995356571f23eaa014d70d7f7ac499ae141652481c", "ScKit-7b4b3d327326fa1a"), new Object[]{StringDecoder.StringDecryptor("ScKit-47928b9fa4b0e5eeabeee67bdebbadb5", "ScKit-d1c50585cb1a9bfd"), StringDecoder.StringDecryptor("ScKit-f93fdf639cecd11883d5def3c5f0df23", "ScKit-d1c50585cb1a9bfd"), StringDecoder.StringDecryptor("ScKit-c1166921c9a8ba9f772c3fa19a96fbcc", "ScKit-d1c50585cb1a9bfd"), StringDecoder.StringDecryptor("ScKit-a030735eb3e3b4fdd024de53bf154b9b", "ScKit-d1c50585cb1a9bfd"), StringDecoder.StringDecryptor("ScKit-da4d8bf3762917253e6e817d02246f36", "ScKit-d1c50585cb1a9bfd"), StringDecoder.StringDecryptor("ScKit-eacd2578042549ff7470fca7c373b203", "ScKit-d1c50585cb1a9bfd"), StringDecoder.StringDecryptor("ScKit-dd167c1066a709c0a081e957201a75ba", "ScKit-d1c50585cb1a9bfd"), StringDecoder.StringDecryptor("ScKit-ffe8182497fb868d3efe850fa73e5e31", "ScKit-d1c50585cb1a9bfd"), StringDecoder.StringDecryptor("ScKit-080ae648b92b6110d0d6c5b00c8c0940", "ScKit-d1c50585cb1a9bfd"), StringDecoder.StringDecryptor("ScKit-a9c990090b9c6504e72865fd453fbda6", "ScKit-7b4b3d327326fa1a"), StringDecoder.StringDecryptor("ScKit-ad9c08aaba20217b2edfb2478f49dce6", "ScKit-7b4b3d327326fa1a"), StringDecoder.StringDecryptor("ScKit-72a7963f28c9c7ece90287c853dadf63", "ScKit-7b4b3d327326fa1a"), StringDecoder.StringDecryptor("ScKit-f71e290e30b0ce24773ac754076b1d18", "ScKit-7b4b3d327326fa1a"), StringDecoder.StringDecryptor("ScKit-7b7b01ca18e8359b02f107c70db3b714", "ScKit-7b4b3d327326fa1a"), StringDecoder.StringDecryptor("ScKit-6fac3fb2b261b29209a241b3d5a595a9", "ScKit-7b4b3d327326fa1a"), StringDecoder.StringDecryptor("ScKit-52efbf1147df1661c59ed0f40855dd2b", "ScKit-7b4b3d327326fa1a"), StringDecoder.StringDecryptor("ScKit-5e0f6bbd7f732632967b0da861bfb545", "ScKit-7b4b3d327326fa1a")});
            case 3:
                return new MediaConfig();
            case 4:
                // Builders are created directly with argument 0, not through the default instance.
                return new MediaConfigBuilder(0);
            case 5:
                return MediaConfig.defaultInstance;
            default:
                return null;
        }
    }

    public static MediaConfig getDefaultInstance() {
        return MediaConfig.defaultInstance;
    }

    static {
        // Runs once at class load, so the field is assigned before any static method can return
        // it.
        GeneratedMessage.registerDefaultInstance(MediaConfig.class, defaultInstance = new MediaConfig());
    }
}

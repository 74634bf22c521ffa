/*
 * Message type driven by dispatch: the shared message runtime calls it with a tag to obtain a new
 * instance, a builder, the schema description or the default instance. Its fields are private and
 * have no accessors here; refreshIntervalMs_ starts at 1000 in every new instance, including the
 * default one.
 */
package app.ads2;

import strings.StringDecoder;

public final class AdRequestConfig2
    extends GeneratedMessage<AdRequestConfig2,LegacyMessageBuilder>
    implements MessageOrBuilder {
  private int bitField0;
  private int refreshIntervalMs_ = 1000;
  private int connectTimeoutMs_;
  private int readTimeoutMs_;
  private int maxRetries_;
  private long lastUpdatedMillis_;
  private VersionMessage adConfig_;
  private static final AdRequestConfig2 DEFAULT_INSTANCE = new AdRequestConfig2();

  public static AdRequestConfig2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Tag-based dispatch used by the message runtime.
  @Override
  public final Object dispatch(int dispatchTag, Object arg1, Object arg2) {
    // The tag is shifted down by one: tag 1 returns the byte 1, tag 3 the schema, tag 4 a new
    // instance, tag 5 falls through to a builder, tag 6 the default instance, and any other tag
    // returns null.
    switch (dispatchTag - 1) {
      default:
        return null;
      case 3:
        return new AdRequestConfig2();
      case 2:
        // The order of these names and the verifier must stay aligned with the encoded schema
        // string passed next to them.
        Object[] arrobject = new Object[]{StringDecoder.StringDecryptor("ScKit-2d2ca5f953958a7ca627b263e4151c11", "ScKit-695102eea1fe5729"), StringDecoder.StringDecryptor("ScKit-2545255cba2a9031ecf54a978e087770", "ScKit-695102eea1fe5729"), ValueVerifier.INSTANCE, StringDecoder.StringDecryptor("ScKit-e9a860d51374623471f05bea1fa11be2", "ScKit-695102eea1fe5729"), StringDecoder.StringDecryptor("ScKit-37f1a74505a7af4cc6ecaa2b10ba2fc9", "ScKit-695102eea1fe5729"), StringDecoder.StringDecryptor("ScKit-6a9149103f32fb4a34534920737cb99a", "ScKit-695102eea1fe5729"), StringDecoder.StringDecryptor("ScKit-8f2331bb3048af6ab755794a901af441", "ScKit-695102eea1fe5729"), StringDecoder.StringDecryptor("ScKit-6e1574172cb397ecce5d2d1164dcdd3c", "ScKit-695102eea1fe5729")};
        return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-8b075625310f848a814c447d58c521e038cb0cf62abf11f17f931c09af3015dbe6dc54ed1c2c629223ad7587f35f37c4", "ScKit-695102eea1fe5729"), arrobject);
      case 0:
        return (byte)1;
      case 5:
        return DEFAULT_INSTANCE;
      case 4:
    }
    return new LegacyMessageBuilder(1);
  }

  static {
    // Registering at class load lets the runtime find the default instance by class.
    GeneratedMessage.registerDefaultInstance(AdRequestConfig2.class, DEFAULT_INSTANCE);
  }
}

/*
 * Declares four boolean flags, each built once when the class loads from a decoded key and a
 * default value. The first and fourth default to false, and the second and third default to true.
 * Callers read the flags through the shared AdFlagValue instances; the class has no other state or
 * behaviour.
 */
package app.ads2;

import app.flags.AdFlagValue;
import stringguard.core.runtime.internal.text.decode.StringDecoder;

public final class FeatureFlags {

    public static final AdFlagValue<Boolean> featureOne =
        AdFlagValue.of(StringDecoder.StringDecryptor("ScKit-6589230ce0f70e5acbf17e59726c28e8dd074821d2c924bbca47d0265ac11bdc470de404e95a705f8898c03d98e4fca2", "ScKit-7d72de38e38a8f21"), false);
    public static final AdFlagValue<Boolean> featureTwo =
        AdFlagValue.of(StringDecoder.StringDecryptor("ScKit-5986180e1fd9f921ccb830bdbd6cd427354e2e814c06cf6b8b40ef82fc54ebc3254ff8c3afe4a5c0e2c2b91ac5a27c39", "ScKit-7d72de38e38a8f21"), true);
    public static final AdFlagValue<Boolean> featureThree =
        AdFlagValue.of(StringDecoder.StringDecryptor("ScKit-e2034f9a3ccb67138c06314b824ff1dee2e5431b9a23a50d494938922673bb91", "ScKit-7d72de38e38a8f21"), true);
    public static final AdFlagValue<Boolean> featureFour =
        AdFlagValue.of(StringDecoder.StringDecryptor("ScKit-7f6d7fb716c98af72b3dd02d487a0976d550e022225ab2e17ab0a3dd294bfe4d", "ScKit-7d72de38e38a8f21"), false);

}

package app.ads2;

import strings.StringDecoder;
import app.flags.AdFlagValue;

public final class ConfigKeys {

    /**
     * A flag whose name and default value are both decoded once, when the class initializes.
     */
    public static final AdFlagValue<String> keys = AdFlagValue.of(StringDecoder.StringDecryptor("ScKit-9ee9cbad3b05cf09ee9b8e81885cfe35f7b0a9c28364386a67c3607b77b26936", "ScKit-b892f54054a53fc1"), StringDecoder.StringDecryptor("ScKit-38ebd6ff9b46b444057b4e8d3d64e1662ceb88c30e3146e0043373d427292223e83bc946a2b621e2a4ee11a9b9261ec1d2869c925c415e087f30b24e2d9a55c213a0b5ad4638a67c7d51ab13f1967ecbec72e0bd6049b1713901d55bf3131645", "ScKit-b892f54054a53fc1"));
}

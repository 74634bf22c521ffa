/*
 * Registers three flags through one builder tied to a cached URI when the class loads, keeps only
 * the second boolean flag in a field, and reports isEnabled from it.
 */
package app.flags;

import strings.StringDecoder;

public final class ConfigFlags implements FlagSource {
  public static final Flag<Boolean> booleanFlag;

  static {
    FlagBuilder builder = new FlagBuilder(UriCache.get(StringDecoder.StringDecryptor("ScKit-330518b813d2eab7e4f3e188df9e91e15ef72952d2a54bd47bdb4824fabb8242dc89d6622e2a794ffe69335ccf09c546", "ScKit-e48cccd39349c257")));
    // The first boolean flag (default true) and the long flag (default 0) are registered on the
    // builder, but their returned handles are not stored.
    builder.booleanFlag(StringDecoder.StringDecryptor("ScKit-248ce8bbfe5ec3438164b672e678b6c69317c718ebf4e09cd65272ce4d053c55af9ef694df1558461fe0d9257a97314f658f553330f89879ce505227325eef7f", "ScKit-e48cccd39349c257"), true);
    booleanFlag = builder.booleanFlag(StringDecoder.StringDecryptor("ScKit-248ce8bbfe5ec3438164b672e678b6c689a734da9e204cd1667636d55b05399c5f223841d96b5e0bc3874110a05f2dac5089aa2f4dc626f27b0019d167132424", "ScKit-e48cccd39349c257"), false);
    builder.longFlag(StringDecoder.StringDecryptor("ScKit-c3ed94ed5f0f053d43d0e6d1b3c1b7407e02516f8f7ee3c8c103fcc4f3946951a52461260156f01fda3c9f917580bafcd73dca3f0d8941843e7f1f78ee1a950d", "ScKit-e48cccd39349c257"), 0L);
  }

  @Override
  public final boolean isEnabled() {
    // Reads the current value of the flag whose default is false.
    return booleanFlag.get();
  }
}

/*
 * Defines a fixed set of numeric and text settings, each with a default, and serves them through
 * the Settings getters. A static initializer runs once, when the class is first initialized. It
 * builds a single FlagBuilder and creates every flag from it, passing a name and a default that
 * are both produced by StringDecoder.StringDecryptor. The flags sit in static final fields, so all
 * instances share them. Each getter calls get() on its flag at every call and returns the result,
 * with no copy held by the instance.
 */
package app.flags;

import strings.StringDecoder;

/**
 * The class has no instance fields, so any number of instances read the same static flags and
 * return the same values.
 */
public final class ScKitSettings implements Settings {

  /**
   * The default is 10000, a hundred times the minEntries default of 100; the code does not enforce
   * any ordering between the two.
   */
  public static final Flag<Long> maxEntries;

  public static final Flag<Long> minEntries;

  /**
   * The default of 86400000 is also used by sessionMillis and syncMillis, and it is twice
   * halfDayMillis' 43200000.
   */
  public static final Flag<Long> dayMillis;

  public static final Flag<String> tagPrefix;

  public static final Flag<String> namePrefix;

  /**
   * The default of 1000 is shared with refreshMillis and flushMillis; each is a separate flag, so
   * changing one does not move the others.
   */
  public static final Flag<Long> retryDelay;

  public static final Flag<Long> retryCount;

  public static final Flag<Long> bufferSize;

  public static final Flag<Long> batchSize;

  public static final Flag<Long> queueSize;

  public static final Flag<Long> minuteMillis;

  public static final Flag<Long> pollMillis;

  public static final Flag<Long> sessionMillis;

  /**
   * The default of 10000 is twice readTimeout's default of 5000.
   */
  public static final Flag<Long> connectTimeout;

  public static final Flag<Long> weekMillis;

  public static final Flag<Long> readTimeout;

  public static final Flag<Long> syncMillis;

  /**
   * The default of 604800000 equals weekMillis' default, but the two are independent flags.
   */
  public static final Flag<Long> purgeMillis;

  public static final Flag<Long> halfDayMillis;

  public static final Flag<Long> idleTimeout;

  public static final Flag<Long> hourMillis;

  /**
   * The default of 65536 (2 to the 16th) is shared with pageSize.
   */
  public static final Flag<Long> chunkSize;

  public static final Flag<Long> maxRetries;

  public static final Flag<Long> backoffMillis;

  public static final Flag<Long> refreshMillis;

  public static final Flag<Long> flushMillis;

  public static final Flag<Long> maxSize;

  public static final Flag<Long> maxRecords;

  /**
   * The default of 2419200000 is 4 × 604800000, the weekMillis default. It exceeds
   * Integer.MAX_VALUE (2147483647), so it only fits because the literal carries the L suffix and
   * the flag is a long.
   */
  public static final Flag<Long> fourWeekMillis;

  public static final Flag<Long> maxWorkers;

  public static final Flag<Long> pageSize;

  public static final Flag<Long> maxThreads;

  /**
   * The default of 1800000 is half of hourMillis' 3600000.
   */
  public static final Flag<Long> halfHourMillis;

  public static final Flag<String> authPrefix;

  public static final Flag<Long> expiryMillis;

  // Some flags below are created without being kept in a field.
  static {
    // Every flag below is created from this one builder, so it must exist before any flag is made.
    // If the decoding or UriCache.get throws here, class initialization fails: the first use
    // raises ExceptionInInitializerError and later uses raise NoClassDefFoundError.
    FlagBuilder flagBuilder = new FlagBuilder(UriCache.get(StringDecoder.StringDecryptor("ScKit-bcb64c9affe0c2090a83d7343386ff970e130163b42e72979aeab7061d29f6f6e224acc2f35ba8a2069191797ca3389d", "ScKit-fe8b160ffa209266")));
    // Long flags come from longFlag(name, default), while text flags are built with new
    // StringFlag(builder, name, default). Each StringDecryptor call takes two strings, and the
    // second must stay paired with its first when a line is moved.
    maxEntries = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-66eb801ec0eec3ccfc787be94653bbbc9cfd275f1dec57106ecbeea4ebf815ea", "ScKit-fe8b160ffa209266"), 10000L);
    minEntries = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-d777c5678543d6810b252ad5318b420dfbf602d5d0c372372d0194d2b8d784f73ce5ac58a8ca26aa262b965a7dd789f7", "ScKit-fe8b160ffa209266"), 100L);
    dayMillis = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-bfa8628814247ab40a0977cbc9970d0b9275e51461445ed9ddfc0f01c6e1bb7b", "ScKit-fe8b160ffa209266"), 86400000L);
    // Built from the same builder as the kept flags, but no getter in this class can read it.
    new StringFlag(flagBuilder, StringDecoder.StringDecryptor("ScKit-b631d92ee535e64668f2861f493e50f08c3f103f1dc44f630d819e8838058591", "ScKit-fe8b160ffa209266"), StringDecoder.StringDecryptor("ScKit-d7215c436578953be7a2a43df94796d0", "ScKit-476c8e92ca44316e"));
    // Assigning a StringFlag to a Flag<String> field works only because StringFlag is a
    // Flag<String>.
    tagPrefix = new StringFlag(flagBuilder, StringDecoder.StringDecryptor("ScKit-d8e5f578228fc476c3b5ba5b63993c96bc85f75f4c850c6660f81cf8d23afc72d0dbca2518eb6676dfb0381beff4b7da", "ScKit-476c8e92ca44316e"), StringDecoder.StringDecryptor("ScKit-b98f2f240e76396a41bb034a088b9951ba455ee2a819485c5dd5a792c318b560", "ScKit-476c8e92ca44316e"));
    namePrefix = new StringFlag(flagBuilder, StringDecoder.StringDecryptor("ScKit-d8e5f578228fc476c3b5ba5b63993c963fd71385281834cf8b8c17bc571adc63", "ScKit-476c8e92ca44316e"), StringDecoder.StringDecryptor("ScKit-9275b13b2bfa867abcab6b6401c475d9", "ScKit-476c8e92ca44316e"));
    // Java requires each static final field to be assigned exactly once before the block ends;
    // removing or duplicating one of these assignments is a compile error.
    retryDelay = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-d37b2fc014e9fa6f0531160cca35aedbdd1e2b4229e99e5c4dbc92a7bf2b109706cd1a43972a6ed6abad92f77688a9f6", "ScKit-476c8e92ca44316e"), 1000L);
    retryCount = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-1c22c61f7db88c57ba9998d8325c8a9b5849421cbc8d8f78196a623878ebebe2195a1560a2700c7c5a8e57945c845c4c", "ScKit-476c8e92ca44316e"), 4L);
    bufferSize = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-c6df0de84637a7949568aad6c85dc3839af5cfb2dfb8737ce812fdc0c6c6674193728c979281592ec13ea5ca387c03d1", "ScKit-476c8e92ca44316e"), 100000L);
    batchSize = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-e0c1a17bcd863cc28e19838dee551b0c0971276e1118eb94d51b66b12c36499d", "ScKit-476c8e92ca44316e"), 50L);
    queueSize = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-0f38a90b5e21528769bf5a4f1057a5149e27c492fc026d48c992b1391cc61fb01c99e72e48882293235c480135ca3c35", "ScKit-476c8e92ca44316e"), 200L);
    minuteMillis = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-49f1cc812b35e6a419aa311da71d1bc4d5145ab0234a19927860ecfcfe80a7df47cb822d6c6be7e1a7be49c3723e596f", "ScKit-0db5293c6d5517cb"), 60000L);
    pollMillis = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-7c42c708615a373d03392a0ef5dbc521511383750ec3d8e8068c231a863495f02173b0996fdaa9bae953484d1abeb3f6", "ScKit-0db5293c6d5517cb"), 500L);
    sessionMillis = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-7957f5028c92e134ad9f201e5a4d4c3fc53543f37a82ddef2761b4cdd51c151b162ede58de52013756971358b21903b5", "ScKit-0db5293c6d5517cb"), 86400000L);
    connectTimeout = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-7c42c708615a373d03392a0ef5dbc5212a745d197dc7bcba0b2bdf9bbed61e3f49c88ae685b9e6aaea5bf946ce9a4404", "ScKit-0db5293c6d5517cb"), 10000L);
    weekMillis = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-7c42c708615a373d03392a0ef5dbc521f389ee4200877053bb58cf1a5a50d025769b851b0a523dfabddeb60200c970e3f55b9ae2f550c25d6976bec2e8a6da5b", "ScKit-0db5293c6d5517cb"), 604800000L);
    // The default of 3600000 matches hourMillis and expiryMillis, yet this flag is not stored in
    // any field, so nothing here returns it.
    flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-19a887eb8527a8dceded115948bb58bf045e67f82876f924cb8b47b64f45d43fde416ffc970181ffc8144d58eb421fce", "ScKit-0db5293c6d5517cb"), 3600000L);
    readTimeout = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-efc569e9f2b974e58eee6b3bddac81f2b53a05af6a63d1b203d61d0a331e239bae2180a425748bd7c8156a3d277d2ff045c466d872eb873a9c1571b5833fb0c5", "ScKit-0db5293c6d5517cb"), 5000L);
    // Another text flag that is not kept in a field, created between readTimeout and syncMillis.
    new StringFlag(flagBuilder, StringDecoder.StringDecryptor("ScKit-1b7a8d1c26d7229945f70a836e8799dccc54a0a8633fbb7c45a794de6c4f0e90", "ScKit-0db5293c6d5517cb"), StringDecoder.StringDecryptor("ScKit-0532dc8a0e4764ab2a6d7abb0e260eb2", "ScKit-0db5293c6d5517cb"));
    syncMillis = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-9ccc97c0c1c14d6d2d8ed8c7c1ccce56872a233c9a55dbf7ad8d58ee6746c17979acdfe4b463b602decaaa5e78416e98", "ScKit-d711ff6ffa84592c"), 86400000L);
    purgeMillis = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-12efb401d6e887cf00cebb6b9ebb907d3a8c189c769ee663319f36d42a1d079389a3646b60c0c409901a53a105c1da8e", "ScKit-d711ff6ffa84592c"), 604800000L);
    halfDayMillis = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-9ccc97c0c1c14d6d2d8ed8c7c1ccce56e1667a1abdaed0c8bbf4f98d2a3a2eef259e1b4614a324937ffd0b05999bff52", "ScKit-d711ff6ffa84592c"), 43200000L);
    idleTimeout = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-9ccc97c0c1c14d6d2d8ed8c7c1ccce5634a97ca305cf2d4979352fa74b66db289233eebdd9338dc4448a308a97a3552f", "ScKit-d711ff6ffa84592c"), 15000L);
    hourMillis = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-9ccc97c0c1c14d6d2d8ed8c7c1ccce565967f4821af60382787e16226a9ed46b", "ScKit-d711ff6ffa84592c"), 3600000L);
    // The flags are created strictly in the order written, from the top of the block down.
    chunkSize = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-9ccc97c0c1c14d6d2d8ed8c7c1ccce56bbda3cbaf039f688451b067c4ee015cc974de3ee64434656aa1b89383b7a183f", "ScKit-d711ff6ffa84592c"), 65536L);
    maxRetries = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-9ccc97c0c1c14d6d2d8ed8c7c1ccce56caf59580d78f1ed99dd725f101c4b352", "ScKit-d711ff6ffa84592c"), 100L);
    backoffMillis = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-9ccc97c0c1c14d6d2d8ed8c7c1ccce56ae23cef49d3f2cc3fbfbb0cfae8e9a786222ad493dcf980c700b9dc4cc0b6434", "ScKit-d711ff6ffa84592c"), 500L);
    refreshMillis = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-d459e41d99b7583f14789c6e602c6f076fd7885517174547a3bc80074e6e1d4231355d4d80a9b6db747e53b96f064e03", "ScKit-cbc327af9df1e025"), 1000L);
    flushMillis = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-d459e41d99b7583f14789c6e602c6f076b7cb9beb6ee6f1c97cdbb3ca0c6c210660071f769dd1fc479d8b2a50f3dbdc1", "ScKit-cbc327af9df1e025"), 1000L);
    maxSize = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-d459e41d99b7583f14789c6e602c6f076b7cb9beb6ee6f1c97cdbb3ca0c6c210a51f1e6180fb11aa0863c81636e1c715", "ScKit-cbc327af9df1e025"), 100000L);
    maxRecords = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-d459e41d99b7583f14789c6e602c6f07c2198a84eed375621d4f200358028a1d5bee43992ec5809d38fa962d52ceb1c5", "ScKit-cbc327af9df1e025"), 50000L);
    // The default of 2419200000 is passed as a long literal; without the L suffix the number would
    // not compile as an int constant.
    fourWeekMillis = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-d459e41d99b7583f14789c6e602c6f0731731f71e33aa7c1d90daec1333a9d1c6d4c057d8437852a3e4990d9904c2bc2", "ScKit-cbc327af9df1e025"), 2419200000L);
    maxWorkers = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-d459e41d99b7583f14789c6e602c6f07f6124262dec8618a4d68a4da0a432d73602d8cdab73e74e85d36ca2160db06b5", "ScKit-cbc327af9df1e025"), 10L);
    pageSize = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-d459e41d99b7583f14789c6e602c6f07817d85ad3f346dd2c0b1e39e6c5368ca6d4c057d8437852a3e4990d9904c2bc2", "ScKit-cbc327af9df1e025"), 65536L);
    // The default of 6 is smaller than maxWorkers' default of 10; nothing in this class relates
    // the two.
    maxThreads = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-d459e41d99b7583f14789c6e602c6f0729000a5fdc0070525286297b3df6e16b", "ScKit-cbc327af9df1e025"), 6L);
    halfHourMillis = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-1a8bc3f0f624d719401f9ca744a7d4b3c6bd05b5868988f3dd5faba9d3804b2c", "ScKit-15afd4041b064b08"), 1800000L);
    // The last text flag; like tagPrefix and namePrefix, its default is a decoded string rather
    // than a literal.
    authPrefix = new StringFlag(flagBuilder, StringDecoder.StringDecryptor("ScKit-1a8bc3f0f624d719401f9ca744a7d4b3f0dc2cbb4b40157bcd4b06eb60f5ac6e", "ScKit-15afd4041b064b08"), StringDecoder.StringDecryptor("ScKit-8cd76744c71364ec93547e1a576c543c439e73a06c2956b7b62d217541b295c0", "ScKit-15afd4041b064b08"));
    // The default of 3600000 is twice halfHourMillis' 1800000.
    expiryMillis = flagBuilder.longFlag(StringDecoder.StringDecryptor("ScKit-1a8bc3f0f624d719401f9ca744a7d4b37b3157bf3f3744759b7c66b019fe681d24bf45047c77183d44635e57b20895fc", "ScKit-15afd4041b064b08"), 3600000L);
  }

  /**
   * The getter returns long while get() yields a Long, so the value is unboxed. A null from get()
   * would throw NullPointerException here, and the same holds for every long getter below.
   */
  @Override
  public final long getMaxSize() {
    return maxSize.get();
  }

  @Override
  public final long getPageSize() {
    return pageSize.get();
  }

  /**
   * Reads the flag at each call, so this class returns whatever get() yields at that moment; any
   * caching is up to Flag.
   */
  @Override
  public final long getFourWeekMillis() {
    return fourWeekMillis.get();
  }

  @Override
  public final long getIdleTimeout() {
    return idleTimeout.get();
  }

  /**
   * Text getters return the flag's value as is, without unboxing, so a null from get() passes
   * straight through to the caller.
   */
  @Override
  public final String getNamePrefix() {
    return namePrefix.get();
  }

  /**
   * expiryMillis and hourMillis share the default of 3600000 but are read from different flags.
   */
  @Override
  public final long getExpiryMillis() {
    return expiryMillis.get();
  }

  @Override
  public final long getHalfHourMillis() {
    return halfHourMillis.get();
  }

  @Override
  public final long getFlushMillis() {
    return flushMillis.get();
  }

  @Override
  public final long getMaxWorkers() {
    return maxWorkers.get();
  }

  @Override
  public final long getBackoffMillis() {
    return backoffMillis.get();
  }

  @Override
  public final long getRefreshMillis() {
    return refreshMillis.get();
  }

  /**
   * With defaults, getMaxThreads returns 6 and getMaxWorkers returns 10.
   */
  @Override
  public final long getMaxThreads() {
    return maxThreads.get();
  }

  @Override
  public final String getAuthPrefix() {
    return authPrefix.get();
  }

  @Override
  public final long getBufferSize() {
    return bufferSize.get();
  }

  @Override
  public final long getBatchSize() {
    return batchSize.get();
  }

  @Override
  public final long getPollMillis() {
    return pollMillis.get();
  }

  @Override
  public final long getMinuteMillis() {
    return minuteMillis.get();
  }

  @Override
  public final long getSessionMillis() {
    return sessionMillis.get();
  }

  @Override
  public final long getWeekMillis() {
    return weekMillis.get();
  }

  /**
   * With defaults, this returns 100, against getMaxEntries' 10000.
   */
  @Override
  public final long getMinEntries() {
    return minEntries.get();
  }

  @Override
  public final long getConnectTimeout() {
    return connectTimeout.get();
  }

  /**
   * The default of 4 is far below getMaxRetries' default of 100; the two are separate flags.
   */
  @Override
  public final long getRetryCount() {
    return retryCount.get();
  }

  @Override
  public final long getChunkSize() {
    return chunkSize.get();
  }

  /**
   * With defaults, this returns 43200000, which is getDayMillis' 86400000 divided by 2.
   */
  @Override
  public final long getHalfDayMillis() {
    return halfDayMillis.get();
  }

  @Override
  public final long getReadTimeout() {
    return readTimeout.get();
  }

  @Override
  public final long getPurgeMillis() {
    return purgeMillis.get();
  }

  @Override
  public final long getMaxRecords() {
    return maxRecords.get();
  }

  /**
   * Like getNamePrefix and getAuthPrefix, this returns the flag's String unchanged.
   */
  @Override
  public final String getTagPrefix() {
    return tagPrefix.get();
  }

  @Override
  public final long getDayMillis() {
    return dayMillis.get();
  }

  @Override
  public final long getRetryDelay() {
    return retryDelay.get();
  }

  @Override
  public final long getQueueSize() {
    return queueSize.get();
  }

  @Override
  public final long getSyncMillis() {
    return syncMillis.get();
  }

  @Override
  public final long getMaxRetries() {
    return maxRetries.get();
  }

  @Override
  public final long getHourMillis() {
    return hourMillis.get();
  }

  /**
   * The last getter; with defaults, it returns 10000.
   */
  @Override
  public final long getMaxEntries() {
    return maxEntries.get();
  }
}

/*
 * A script-callable function value wraps one of four host targets, and the constructor that runs
 * fixes both the target and the mode. callFunction dispatches on mode. Mode 0 records an event on
 * the target's extraEvents. Mode 2 calls a Callable and converts its result. Mode 3 files an array
 * under a numeric key in one of the target's two TreeMaps. The mode-1 handler returns NULL, and
 * its constructor instead stores nested LogFunction entries in the inherited fields map.
 */
package app.flags;

import app.measurement.EventForwarder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import v1.Context2;
import strings.StringDecoder;
import app.di.MiscUtils;
import util.ValueConverter;

/**
 * Each handler casts target without checking, so a target's runtime type must always match the
 * mode its constructor set.
 */
public final class ScriptFunction extends MapValue {
  public final Object target;

  /**
   * Holds 0 to 3, set only by the constructors; in callFunction any value other than 0, 1 or 2
   * falls to the mode-3 handler.
   */
  public final int mode;

  public ScriptFunction(EventInterceptor.Result events) {
    super(StringDecoder.StringDecryptor("ScKit-dbc208eda2f38774e32f63de8972eb2f0e9128aa898160152a5569dbd03f1d1c", "ScKit-b16c47df8783a0d7"));
    this.mode = 0;
    this.target = events;
  }

  public ScriptFunction(EventForwarder bridgeLogger) {
    super(StringDecoder.StringDecryptor("ScKit-e39a304427035f383e9f5e9c05fcc425", "ScKit-b16c47df8783a0d7"));
    this.mode = 1;
    this.target = bridgeLogger;
    // Three LogFunction entries share one key: one sits directly in fields, and one sits in each
    // of two nested maps. Their flag pairs are (false, true), (true, true) and (false, false).
    this.fields.put(StringDecoder.StringDecryptor("ScKit-2029aa52a8e6b38f1200ccc84baf38a2", "ScKit-b16c47df8783a0d7"), new LogFunction(this, false, true));
    this.fields.put(StringDecoder.StringDecryptor("ScKit-1643b67b5ccb8d1f8f3e08b29c11ec79", "ScKit-b16c47df8783a0d7"), new UndefinedValue());
    // The entry just stored is read back so the nested LogFunction goes inside it, and this cast
    // succeeds only because UndefinedValue is a MapValue.
    MapValue db = (MapValue) this.fields.get(StringDecoder.StringDecryptor("ScKit-1643b67b5ccb8d1f8f3e08b29c11ec79", "ScKit-b16c47df8783a0d7"));
    db.fields.put(StringDecoder.StringDecryptor("ScKit-2029aa52a8e6b38f1200ccc84baf38a2", "ScKit-b16c47df8783a0d7"), new LogFunction(this, true, true));
    this.fields.put(StringDecoder.StringDecryptor("ScKit-1dd60b21cb6c99caf65f59e63f275f5c", "ScKit-b16c47df8783a0d7"), new UndefinedValue());
    db = (MapValue) this.fields.get(StringDecoder.StringDecryptor("ScKit-1dd60b21cb6c99caf65f59e63f275f5c", "ScKit-b16c47df8783a0d7"));
    db.fields.put(StringDecoder.StringDecryptor("ScKit-2029aa52a8e6b38f1200ccc84baf38a2", "ScKit-b16c47df8783a0d7"), new LogFunction(this, false, false));
  }

  public ScriptFunction(androidx.appcompat.widget.d0_2 entry) {
    super(StringDecoder.StringDecryptor("ScKit-fcf1eb25093aa01b65d123afed0ed30f713064f870f192b4ee39e49dcf97d979", "ScKit-fa5a9d4ac3f24999"));
    this.mode = 3;
    this.target = entry;
  }

  public ScriptFunction(Callable<?> callable) {
    super(StringDecoder.StringDecryptor("ScKit-9869a182027f56167f1596b373c1deb29d06f50ca0c61f1bd00a1e18517b2b9f", "ScKit-b16c47df8783a0d7"));
    this.mode = 2;
    this.target = callable;
  }

  @Override public final ScriptValue callFunction(Context2 context, List args) {
    switch (mode) {
      case 0:
        return callFunctionForMode0(context, args);
      case 1:
        return callFunctionForMode1(context, args);
      case 2:
        return callFunctionForMode2(context, args);
      default:
        return callFunctionForMode3(context, args);
    }
  }

  private ScriptValue callFunctionForMode0(Context2 context, List<ScriptValue> args) {
    // Exactly three arguments are required, and the function's name is passed along to the size
    // check.
    MiscUtils.checkSizeEquals(name, 3, args);

    String eventName = context.resolve(args.get(0)).asString();
    // After MiscUtils.truncateDouble, the cast to long drops any fraction still left, so 12.7
    // would become 12.
    long timestamp = (long) MiscUtils.truncateDouble(context.resolve(args.get(1)).asNumber());
    ScriptValue paramsMap = context.resolve(args.get(2));

    Map params;
    // A third argument of any other kind gives an empty map instead of an error, so the event is
    // still recorded.
    if (paramsMap instanceof PropertyMap) {
      params = MiscUtils.toJavaMap((PropertyMap) paramsMap);
    } else {
      params = new HashMap<>();
    }

    // Events are appended in the order of the calls that build them.
    TimestampedKey event = new TimestampedKey(eventName, timestamp, params);
    ((EventInterceptor.Result) target).extraEvents.add(event);

    return ScriptValue.NULL;
  }

  private ScriptValue callFunctionForMode1(Context2 context, List<ScriptValue> args) {
    return ScriptValue.NULL;
  }

  private ScriptValue callFunctionForMode2(Context2 context, List<ScriptValue> args) {
    try {
      // Any Exception from the callable turns into NULL, while an Error still propagates. The
      // script arguments are never passed to the callable.
      return ValueConverter.toScriptValue(((Callable<?>) target).call());
    } catch (Exception e) {
      return ScriptValue.NULL;
    }
  }

  private ScriptValue callFunctionForMode3(Context2 context, List<ScriptValue> args) {
    MiscUtils.checkSizeEquals(name, 3, args);

    // The first argument is evaluated, but its value is not used.
    context.resolve(args.get(0)).asString();

    // The second argument is the payload stored below, and it must be array-like or an
    // IllegalArgumentException is thrown.
    ScriptValue data = context.resolve(args.get(1));
    if (!(data instanceof ScriptArrayLike)) {
      throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-42cf2c44bcecf525835a0e9622b95c6285de3273a40f88a7b0b884a34d78cb0e", "ScKit-39ed61695926c0af"));
    }

    ScriptValue definition = context.resolve(args.get(2));
    if (!(definition instanceof PropertyMap)) {
      throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-42cf2c44bcecf525835a0e9622b95c62e3605dc0f6410626439e6cfbb19a8681", "ScKit-39ed61695926c0af"));
    }

    // The definition map must hold a rule entry, and a missing one raises
    // IllegalArgumentException.
    PropertyMap props = (PropertyMap) definition;
    String rule;
    if (props.properties.containsKey(StringDecoder.StringDecryptor("ScKit-7dee56bd58c7b1a9fc509f3d27adf478", "ScKit-b16c47df8783a0d7"))) {
      rule = props.getProperty(StringDecoder.StringDecryptor("ScKit-7dee56bd58c7b1a9fc509f3d27adf478", "ScKit-b16c47df8783a0d7")).asString();
    } else {
      throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-75e06622a330894f25f648b29c33f5a3fa1c4d201c8f95e8b03cf779ff25acc7", "ScKit-39ed61695926c0af"));
    }

    int version;
    if (props.properties.containsKey(StringDecoder.StringDecryptor("ScKit-6eb08e6351eabc34ee8d0fe84956d3c7", "ScKit-b16c47df8783a0d7"))) {
      // The version entry is optional, and the number is converted with MiscUtils.toUnsignedInt.
      version = MiscUtils.toUnsignedInt(props.getProperty(StringDecoder.StringDecryptor("ScKit-6eb08e6351eabc34ee8d0fe84956d3c7", "ScKit-b16c47df8783a0d7")).asNumber());
    } else {
      // Without a version, the key defaults to 1000.
      version = 1000;
    }

    androidx.appcompat.widget.d0_2 ruleApplicator = (androidx.appcompat.widget.d0_2) target;
    ScriptArrayLike ruleMap = (ScriptArrayLike) data;

    TreeMap rulesSet;
    // The rule string picks field d or c_4 of the target as the destination map. Any other string
    // raises IllegalStateException with the rule appended to the message.
    if (StringDecoder.StringDecryptor("ScKit-5bf7f796d404d6698c1b7e497d5c6bc1", "ScKit-39ed61695926c0af").equals(rule)) {
      rulesSet = (TreeMap) ruleApplicator.d;
    } else if (StringDecoder.StringDecryptor("ScKit-ec5b6d153fd08c4ad0e0e3a5928bd8f9", "ScKit-39ed61695926c0af").equals(rule)) {
      rulesSet = (TreeMap) ruleApplicator.c_4;
    } else {
      throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-51ab56c32680554b79af5f31378e1a8c35e13efc64d3c9288de2b5d2e2cafa3a", "ScKit-39ed61695926c0af") + rule);
    }

    // A taken key moves the entry behind the highest key present.
    if (rulesSet.containsKey(version)) {
      // For example, with keys {1000, 1005} and version 1000 requested, lastKey is 1005, so the
      // payload is stored at 1006.
      version = ((Integer) rulesSet.lastKey()) + 1;
    }
    // Because a taken key was redirected, this put never replaces an existing payload.
    rulesSet.put(version, ruleMap);

    return ScriptValue.NULL;
  }
}

/*
 * A protobuf-lite style message with a single KeyEnvelopeProto field. A shared default instance is
 * registered when the class loads. Parsing, builder creation and schema lookup are all routed
 * through dynamicMethod. getSettings never returns null, because an unset field reads as the
 * envelope's default instance.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class ProtoSettingsMessage extends
    GeneratedMessage<
        ProtoSettingsMessage, ProtoSettingsMessageBuilder>
    implements
    MessageOrBuilder {
  // Field name is resolved reflectively through the message info below.
  private KeyEnvelopeProto zzb;

  private static final ProtoSettingsMessage DEFAULT_INSTANCE;
  static {
    ProtoSettingsMessage defaultInstance = new ProtoSettingsMessage();
    DEFAULT_INSTANCE = defaultInstance;
    // Registering in the static block means DEFAULT_INSTANCE exists before parseFrom or newBuilder
    // can first use it.
    GeneratedMessage.registerDefaultInstance(
        ProtoSettingsMessage.class, defaultInstance);
  }

  public static ProtoSettingsMessage parseFrom(
      ByteString data,
      ExtensionRegistry extensionRegistry)
      {
    return GeneratedMessage.parseMessage(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ProtoSettingsMessageBuilder newBuilder() {
    return (ProtoSettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * This writes straight into the given message instead of going through a builder. A null
   * envelope throws NullPointerException and leaves the field unchanged.
   */
  public static void setSettings(ProtoSettingsMessage payload, KeyEnvelopeProto requestId
  ) {
    Objects.requireNonNull(requestId);
    payload.zzb = requestId;
  }

  @Override
  public final Object dynamicMethod(
      int method,
      Object p1,
      Object p2) {
    // The code is shifted down by one. So code 1 returns the initialized flag, 3 the schema info,
    // 4 a new message, 5 a builder and 6 the default instance. Every other code, including 2,
    // returns null.
    int op = method - 1;
    if (op != 0) {
      if (op != 2) {
        if (op != 3) {
          if (op != 4) {
            if (op != 5) {
              return null;
            }
            return DEFAULT_INSTANCE;
          }
          return new ProtoSettingsMessageBuilder(null);
        }
        return new ProtoSettingsMessage();
      }
      Object[] msgInfo =
          new Object[] {
            StringDecoder.StringDecryptor("ScKit-3a43fa6b0089650dfa83d0a75c313e9d","ScKit-da1b8fa85696dae0"),
          };
      return new DynamicMessageInfo(
          DEFAULT_INSTANCE,
          StringDecoder.StringDecryptor("ScKit-d2ab3c4ff36899bfadad496d2bbf730a","ScKit-da1b8fa85696dae0"
          ),
          msgInfo);
    } else {
      // Returns 1, reporting the message as initialized without inspecting zzb.
      return (byte) 1;
    }
  }

  public final KeyEnvelopeProto getSettings() {
    KeyEnvelopeProto m = this.zzb;
    return m == null ? KeyEnvelopeProto.getDefaultInstance() : m;
  }

  public static ProtoSettingsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}

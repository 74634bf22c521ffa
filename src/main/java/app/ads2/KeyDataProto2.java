/*
 * Holds a protobuf-lite message with an int version and a ByteString value, and gives the runtime
 * what it needs to build, parse and describe it. A single default instance is made and registered
 * when the class loads. newBuilder and parseFrom both start from it, and the static setters let a
 * builder change a draft instance's fields.
 */
package app.ads2;

import strings.StringDecoder;

public final class KeyDataProto2 extends GeneratedMessage<KeyDataProto2, KeyDataBuilder> implements MessageOrBuilder {
	private static final KeyDataProto2 DEFAULT_INSTANCE;
	// Field names stay as they are: the message info resolves them by name.
	private int zzb;
	private ByteString zze;

	static {
		KeyDataProto2 keyDataProto2 = new KeyDataProto2();
		DEFAULT_INSTANCE = keyDataProto2;
		GeneratedMessage.registerDefaultInstance(KeyDataProto2.class, keyDataProto2);
	}

	public KeyDataProto2() {
		// The value starts as the empty ByteString rather than null, so getValue on a new or
		// default message returns an empty value.
		ByteString byteString = ByteString.EMPTY;
		this.zze = byteString;
	}

	public static KeyDataProto2 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static KeyDataBuilder newBuilder() {
		return (KeyDataBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static KeyDataProto2 parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) {
		return GeneratedMessage.parseFromInternal(DEFAULT_INSTANCE, byteString, extensionRegistry);
	}

	public static void setValue(KeyDataProto2 keyDataProto2, ByteString byteString) {
		keyDataProto2.zze = byteString;
	}

	public static void clearVersion(KeyDataProto2 keyDataProto2) {
		keyDataProto2.zzb = 0;
	}

	@Override
	public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
		// The runtime passes a one-based code. After subtracting one, 0 answers the initialized
		// check with 1, 2 gives the field layout, 3 a new message, 4 a new builder and 5 the
		// default instance. Any other result, including 1, gives null.
		int iOrdinal = methodToInvoke - 1;
		if (iOrdinal == 0) {
			return (byte) 1;
		}
		if (iOrdinal == 2) {
			Object[] objects = {StringDecoder.StringDecryptor("ScKit-b0e17817b3072d94da1ab7af99a04774", "ScKit-5098dc0bfd90f6fa"), StringDecoder.StringDecryptor("ScKit-f57b7470c6704158cb79990ae3e56334", "ScKit-5098dc0bfd90f6fa")};
			return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-a558303bb8da34769e61436f07c42b9e", "ScKit-5098dc0bfd90f6fa"), objects);
		}
		if (iOrdinal == 3) {
			return new KeyDataProto2();
		}
		if (iOrdinal == 4) {
			// The builder is created without a message of its own.
			return new KeyDataBuilder(null);
		}
		if (iOrdinal != 5) {
			return null;
		}
		return DEFAULT_INSTANCE;
	}

	public final int getVersion() {
		return this.zzb;
	}

	public final ByteString getValue() {
		return this.zze;
	}
}

/*
 * Holds a protobuf-lite message of three int fields (version, hash type and key size) plus a bit
 * mask recording which of them have been set. The default instance is created and registered at
 * class load, and newBuilder starts from it. dynamicMethod answers the runtime's requests by code:
 * 1 for the initialized check, a field layout, a new message, a new builder or the default
 * instance.
 */
package app.ads2;

import strings.StringDecoder;

public final class KeyParamsProto extends GeneratedMessage<KeyParamsProto, ParamsBuilder> implements MessageOrBuilder {
	private static final KeyParamsProto DEFAULT_INSTANCE;
	// Field names stay as they are: the message info resolves them by name.
	private int zzb;
	private int zze;
	private int zzf;
	private int zzg;

	static {
		KeyParamsProto paramsProto = new KeyParamsProto();
		DEFAULT_INSTANCE = paramsProto;
		GeneratedMessage.registerDefaultInstance(KeyParamsProto.class, paramsProto);
	}

	/**
	 * The int fields keep Java's zero defaults, so an unset field reads as 0 and its bit in the
	 * mask stays clear.
	 */
	public KeyParamsProto() {
	}

	public static KeyParamsProto getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static ParamsBuilder newBuilder() {
		return (ParamsBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static void setHashType(KeyParamsProto paramsProto, int value) {
		// Each setter ORs in its own presence bit before storing the value: 1 for version, 2 for
		// hash type, 4 for key size. Setting hash type and then key size leaves the mask at 6. No
		// method here clears a bit.
		paramsProto.zzb |= 2;
		paramsProto.zzf = value;
	}

	public static void setKeySize(KeyParamsProto paramsProto, int value) {
		paramsProto.zzb |= 4;
		paramsProto.zzg = value;
	}

	public static void setVersion(KeyParamsProto paramsProto, int value) {
		paramsProto.zzb |= 1;
		paramsProto.zze = value;
	}

	@Override
	public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
		// Same dispatch as the other generated messages: after subtracting one, 0 gives 1, 2 the
		// layout, 3 a new message, 4 a builder, 5 the default instance, and anything else null.
		int iOrdinal = methodToInvoke - 1;
		if (iOrdinal == 0) {
			return (byte) 1;
		}
		if (iOrdinal == 2) {
			Object[] objects = {StringDecoder.StringDecryptor("ScKit-2bff6d994f8e11a7e3295959e09ce829", "ScKit-245443486083baa0"), StringDecoder.StringDecryptor("ScKit-70c793d6c04c7f2e02931455ff87d867", "ScKit-245443486083baa0"), StringDecoder.StringDecryptor("ScKit-d3ee280e0c6062eedac512c96c05ce1d", "ScKit-245443486083baa0"), StringDecoder.StringDecryptor("ScKit-0ef5016638fb9e3b6bd53c64ae1fc783", "ScKit-b4f7847049266130")};
			return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-cf5fa3d19f2dbd5b3c1f214160f7fff458cceda3d8c0bb117a503a6f23fdcea7", "ScKit-b4f7847049266130"), objects);
		}
		if (iOrdinal == 3) {
			return new KeyParamsProto();
		}
		if (iOrdinal == 4) {
			return new ParamsBuilder(null);
		}
		if (iOrdinal != 5) {
			return null;
		}
		return DEFAULT_INSTANCE;
	}
}

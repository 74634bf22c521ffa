/*
 * Builds, checks and parses keys of one key type for the key manager base class. validateKey
 * accepts a KeyTemplate2 only if its value is non-empty, its version passes the check against 0
 * and its hash type is accepted. createKey nests messages from the inside out: SimpleSettings,
 * then a KeysetReader from the template, a ConfigHolder, a KeyEnvelopeProto and finally a
 * ProtoSettingsMessage, which is wrapped in a KeyFormatEntry. The key type string, version 4 and
 * parseKey describe and read the stored form.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import strings.StringDecoder;

public final class KeyManagerImpl extends KeyManagerBase {
	public static final byte[] EMPTY_BYTES = new byte[0];

	public KeyManagerImpl() {
		super(KeyTemplate2.class, new KeyTypeFactory2(Disposable.class, 2));
	}

	@Override
	public final com.google.android.gms.internal.ads.a_2 keyFactory() {
		// Each call returns a new adapter tied to this manager, which reads key formats as
		// ProtoSettingsMessage.
		return new KeyFactoryAdapter(this, ProtoSettingsMessage.class);
	}

	@Override
	public final void validateKey(MessageSource messageSource) throws GeneralSecurityException {
		// The cast throws ClassCastException for any other message type, before any check runs.
		KeyTemplate2 keyTemplate2 = (KeyTemplate2) messageSource;
		// A zero-length value is rejected first, so the version and hash checks never see an empty
		// key.
		if (!(keyTemplate2.getValue().size() != 0)) {
			String message = StringDecoder.StringDecryptor("ScKit-564244ad327b55047a8e95f678749d60620fef07eb5bf365e2ca90a786a87c45", "ScKit-48fc51e45a8fdfb1");
			throw new GeneralSecurityException(message);
		}
		KeyParamValidator.checkIndex(keyTemplate2.getVersion(), 0);
		// Only the hash type inside the params is checked here; other parameter fields are not
		// inspected.
		HashTables.validateHash(keyTemplate2.getParams().getHashType());
	}

	/**
	 * The first two int parameters are never read. keySize goes into the envelope, modeBytes
	 * becomes the SimpleSettings mode and holderType is stored beside the finished message.
	 */
	public static KeyFormatEntry<ProtoSettingsMessage> createKey(int ignoredFirst, int ignoredSecond, int keySize, KeyTemplateWrapper keyTemplate, byte[] modeBytes, int holderType) {
		MessageBuilder messageBuilder3NewBuilder = ProtoSettingsMessage.newBuilder();
		SimpleSettingsBuilder messageBuilder3NewBuilder2 = SimpleSettings.newBuilder();
		// Before every setter, a builder whose isBuilt flag is set gets makeMutableCopy and the
		// flag is cleared. Setters then write to that copy and not to the instance that build
		// already returned.
		if (messageBuilder3NewBuilder2.isBuilt) {
			messageBuilder3NewBuilder2.makeMutableCopy();
			messageBuilder3NewBuilder2.isBuilt = false;
		}
		SimpleSettings.setState((SimpleSettings) messageBuilder3NewBuilder2.instance);
		if (messageBuilder3NewBuilder2.isBuilt) {
			messageBuilder3NewBuilder2.makeMutableCopy();
			messageBuilder3NewBuilder2.isBuilt = false;
		}
		SimpleSettings.setPeriod((SimpleSettings) messageBuilder3NewBuilder2.instance);
		// The whole of modeBytes is copied, so changing the array later does not change the key. A
		// null array fails here with NullPointerException.
		ByteString byteStringCopyFromRange = ByteString.copyFromRange(modeBytes, 0, modeBytes.length);
		if (messageBuilder3NewBuilder2.isBuilt) {
			messageBuilder3NewBuilder2.makeMutableCopy();
			messageBuilder3NewBuilder2.isBuilt = false;
		}
		SimpleSettings.setMode((SimpleSettings) messageBuilder3NewBuilder2.instance, byteStringCopyFromRange);
		SimpleSettings simpleSettings = (SimpleSettings) messageBuilder3NewBuilder2.build();
		MessageBuilder3 messageBuilder3NewBuilder3 = KeysetReader.newBuilder();
		String typeUrl = keyTemplate.proto.getTypeUrl();
		if (messageBuilder3NewBuilder3.isBuilt) {
			messageBuilder3NewBuilder3.makeMutableCopy();
			messageBuilder3NewBuilder3.isBuilt = false;
		}
		KeysetReader.setTypeUrl((KeysetReader) messageBuilder3NewBuilder3.instance, typeUrl);
		// The template value goes through toByteArray and copyFrom, so the new message holds its
		// own bytes.
		ByteString byteStringCopyFrom = ByteString.copyFrom(keyTemplate.proto.getValue().toByteArray());
		if (messageBuilder3NewBuilder3.isBuilt) {
			messageBuilder3NewBuilder3.makeMutableCopy();
			messageBuilder3NewBuilder3.isBuilt = false;
		}
		KeysetReader.setValue((KeysetReader) messageBuilder3NewBuilder3.instance, byteStringCopyFrom);
		// Maps the template's output prefix type to the variant code; unknown types are rejected.
		int outputPrefixType = keyTemplate.proto.getOutputPrefixType() - 2;
		// Only raw prefix types 3 to 6 pass, because subtracting 2 gives 1 to 4. Raw values 0, 1,
		// 2 or anything above 6 throw IllegalArgumentException.
		int prefixIndex;
		if (outputPrefixType == 1) {
			prefixIndex = 1;
		} else if (outputPrefixType == 2) {
			prefixIndex = 2;
		} else if (outputPrefixType == 3) {
			prefixIndex = 3;
		} else if (outputPrefixType == 4) {
			prefixIndex = 4;
		} else {
			throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-7f8f5b0c578cd5d3accfb63854b0de6d8a40e6027e43d6b0fcc3b2f853de23cd", "ScKit-3e2de96f4f186a5e"));
		}
		int prefixOrdinal = prefixIndex - 1;
		// Ordinals 0, 1, 2 and 3 give variants 3, 4, 5 and 6, so the variant equals the raw prefix
		// type. For example, raw 4 becomes 2, then index 2, then ordinal 1, then variant 4.
		int variant = prefixOrdinal != 0 ? prefixOrdinal != 1 ? prefixOrdinal != 2 ? 6 : 5 : 4 : 3;
		if (messageBuilder3NewBuilder3.isBuilt) {
			messageBuilder3NewBuilder3.makeMutableCopy();
			messageBuilder3NewBuilder3.isBuilt = false;
		}
		KeysetReader.setVariant((KeysetReader) messageBuilder3NewBuilder3.instance, variant);
		KeysetReader keysetReader = (KeysetReader) messageBuilder3NewBuilder3.build();
		MessageBuilder3 messageBuilder3NewBuilder4 = ConfigHolder.newBuilder();
		if (messageBuilder3NewBuilder4.isBuilt) {
			messageBuilder3NewBuilder4.makeMutableCopy();
			messageBuilder3NewBuilder4.isBuilt = false;
		}
		// The KeysetReader built above becomes the settings of the ConfigHolder.
		ConfigHolder.setSettings((ConfigHolder) messageBuilder3NewBuilder4.instance, keysetReader);
		ConfigHolder configHolder = (ConfigHolder) messageBuilder3NewBuilder4.build();
		MessageBuilder3 messageBuilder3NewBuilder5 = KeyEnvelopeProto.newBuilder();
		if (messageBuilder3NewBuilder5.isBuilt) {
			messageBuilder3NewBuilder5.makeMutableCopy();
			messageBuilder3NewBuilder5.isBuilt = false;
		}
		// The envelope holds the SimpleSettings as its HMAC params, the ConfigHolder as its config
		// and the requested key size.
		KeyEnvelopeProto.setHmacParams((KeyEnvelopeProto) messageBuilder3NewBuilder5.instance, simpleSettings);
		if (messageBuilder3NewBuilder5.isBuilt) {
			messageBuilder3NewBuilder5.makeMutableCopy();
			messageBuilder3NewBuilder5.isBuilt = false;
		}
		KeyEnvelopeProto.setConfig((KeyEnvelopeProto) messageBuilder3NewBuilder5.instance, configHolder);
		if (messageBuilder3NewBuilder5.isBuilt) {
			messageBuilder3NewBuilder5.makeMutableCopy();
			messageBuilder3NewBuilder5.isBuilt = false;
		}
		KeyEnvelopeProto.setKeySize((KeyEnvelopeProto) messageBuilder3NewBuilder5.instance, keySize);
		KeyEnvelopeProto keyEnvelopeProto = (KeyEnvelopeProto) messageBuilder3NewBuilder5.build();
		if (messageBuilder3NewBuilder.isBuilt) {
			messageBuilder3NewBuilder.makeMutableCopy();
			messageBuilder3NewBuilder.isBuilt = false;
		}
		// The outermost message wraps the envelope. It is returned with holderType in a new
		// KeyFormatEntry.
		ProtoSettingsMessage.setSettings((ProtoSettingsMessage) messageBuilder3NewBuilder.instance, keyEnvelopeProto);
		ProtoSettingsMessage protoSettingsMessage = (ProtoSettingsMessage) messageBuilder3NewBuilder.build();
		return new KeyFormatEntry<>(protoSettingsMessage, holderType);
	}

	@Override
	public final String getKeyType() {
		return StringDecoder.StringDecryptor("ScKit-d8f59da733197fcceb2dc4497bdddceefc78e4612ccf06d35169259ee6a3a4524e0a108b73414017eb9e08b1db8f3c92b62a1b00e7eddb2cbcf5518c9f87c51b", "ScKit-3e2de96f4f186a5e");
	}

	@Override
	public final int getVersion() {
		// Always version 4, the same for every key this manager handles.
		return 4;
	}

	@Override
	public final MessageSource parseKey(ByteString byteString) {
		// An empty registry means no protobuf extensions are recognised while the bytes are
		// parsed.
		ExtensionRegistry emptyRegistry = ExtensionRegistry.getEmptyRegistry();
		return KeyTemplate2.parseFrom(byteString, emptyRegistry);
	}
}

/*
 * Holds one protobuf-lite style message: a version code, an app id, three booleans and a nested
 * settings message, with field presence kept as bits in bitField0. A static block builds one
 * shared default instance and registers it by class. newBuilder derives builders from that
 * instance, and dynamicMethod answers the runtime's numbered requests for schema, new instances,
 * builders and the default.
 */
package app.flags;

import obfuscation.runtime.support.text.crypto.strings.StringDecoder;

/**
 * Lite message holding a version code, an app id, three boolean settings and nested settings.
 */
public final class ConfigMessage extends ProtoMessage<ConfigMessage, ConfigMessageBuilder> implements MessageLite 
{
	public final int getVersionCode() 
	{
		return versionCode;
	}

	public final boolean hasVersionCode() 
	{
		// Bit 0x1 marks versionCode as set, so a stored zero still counts as present when the bit
		// is on.
		return ((bitField0 & 0x00000001) != 0);
	}
	
	private int versionCode;

	public final String getAppId() 
	{
		return appId;
	}

	/** Another name the filter code uses for {@link #getAppId()}: the user property the filter names. */
	public final String getPropertyName() 
	{
		return appId;
	}

	public final boolean isAnalyticsEnabled() 
	{
		return analyticsEnabled;
	}

	public final boolean isAdsEnabled() 
	{
		return adsEnabled;
	}

	public final boolean isPersonalizedEnabled() 
	{
		return personalizedEnabled;
	}

	public final ClientInfoMessage getSettings() 
	{
		// Never returns null, because an unset settings field falls back to the shared
		// ClientInfoMessage default.
		return settings == null ? ClientInfoMessage.defaultInstance() : settings;
	}

	public final boolean hasTimestamp() 
	{
		// Presence is read from bit 0x20 alone.
		return ((bitField0 & 0x00000020) != 0);
	}

	private int bitField0;
	private static final ConfigMessage DEFAULT_INSTANCE;
	static 
	{
		DEFAULT_INSTANCE = new ConfigMessage();
		// Registration comes after construction so that a lookup by class finds a ready instance.
		ProtoMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
	}
	public static ConfigMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Object dynamicMethod(int method, Object arg0, Object arg1) 
	{
		// Requests are numbered from 1, so request 1 maps to case 0 and request 3 to case 2;
		// request 2 and unknown numbers return null.
		switch (method - 1) 
		{
			case 0: 
			{
				// always reported as initialized
				return Byte.valueOf((byte) 1);
			}
			case 2: 
			{
				Object[] objects = 
				{
					StringDecoder.StringDecryptor("ScKit-9a675a20d50399ceb6ef13722fb88a37", "ScKit-c6bffa6c6060f91b"),
					StringDecoder.StringDecryptor("ScKit-d17b6f6db61efe87774d5211da358051", "ScKit-c6bffa6c6060f91b"),
					StringDecoder.StringDecryptor("ScKit-2ab203e52bbac0f4232ef5ac9f529826", "ScKit-c6bffa6c6060f91b"),
					StringDecoder.StringDecryptor("ScKit-01ae5b5b6f471540416346b319da16ef", "ScKit-c6bffa6c6060f91b"),
					StringDecoder.StringDecryptor("ScKit-90ea0f561c1c9f55d740766e9a966eb9", "ScKit-c6bffa6c6060f91b"),
					StringDecoder.StringDecryptor("ScKit-9ce088eb08c1ca3ac8a91d249d7731a0", "ScKit-c6bffa6c6060f91b"),
					StringDecoder.StringDecryptor("ScKit-59a44ef578d0b32c450d8e0951f6b31e", "ScKit-c6bffa6c6060f91b")
				};
				String info = StringDecoder.StringDecryptor("ScKit-f270ceb36070b6a111716533ee6f0361d16004f0c7e21d383309f895255796d09ceec5a38837c00ecd6dd3a848ca983a", "ScKit-c6bffa6c6060f91b");
				// The info string and the seven entries are decoded on every call and passed to
				// ConfigSchema together with the default instance.
				return new ConfigSchema(DEFAULT_INSTANCE, info, objects);
			}
			case 3: 
			{
				return new ConfigMessage();
			}
			case 4: 
			{
				return new ConfigMessageBuilder(null);
			}
			case 5: 
			{
				return DEFAULT_INSTANCE;
			}
		}
		return null;
	}

	/**
	 * Starting empty rather than null keeps both appId getters from returning null before setAppId
	 * runs.
	 */
	private String appId = "";

	public static ConfigMessageBuilder newBuilder()
	{
		// Each call makes a new builder seeded from the shared default instance.
		return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static void setAppId(final ConfigMessage message, final String appId)
	{
		// Sets presence bit 0x2 and then stores appId exactly as given.
		message.bitField0 |= 2;
		message.appId = appId;
	}

    private boolean analyticsEnabled;

    private boolean adsEnabled;

    private boolean personalizedEnabled;

    private ClientInfoMessage settings;
}

/*
 * Holds two static ad flag definitions: a boolean switch that defaults to off and a long cache
 * duration whose default is twelve hours in milliseconds.
 */
package app.ads2;

import java.util.concurrent.TimeUnit;

import app.flags.AdFlagValue;
import strings.StringDecoder;

public final class ConfigFlags4 {

	public static final AdFlagValue<Boolean> ENABLED =
			AdFlagValue.ofBoolean(StringDecoder.StringDecryptor("ScKit-2327479f60a17074b9840aa2b3634a0279b157adb59bdab31925fa1224fa5013", "ScKit-2a3bcd9962bb2b51"),
			false);
	/**
	 * TimeUnit turns 12 hours into 12 × 3,600,000 = 43,200,000 ms.
	 */
	public static final AdFlagValue<Long> CACHE_DURATION_MS =
			AdFlagValue.ofLong(
					StringDecoder.StringDecryptor("ScKit-e06561f3ef319804e9936bb09a486f026d474f63367c9e0e2309b85da1f6439e", "ScKit-2a3bcd9962bb2b51"),
					TimeUnit.HOURS.toMillis(12L));
}

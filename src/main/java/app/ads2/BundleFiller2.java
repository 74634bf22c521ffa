/*
 * Builds the parameter Bundle for an ad request from the context's AdConfig settings, the app's
 * version code and a JSON array read back through the LogSink. Fixed entries go in first. Optional
 * keys follow, each appearing only when its source value is set or maps to a known code. The JSON
 * read depends on the version check just before it, which clears the LogSink cache when the
 * installed version code has grown past the stored one.
 */
package app.ads2;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.task.LogSink;
import app.task.SafeLogger;
import strings.StringDecoder;

/**
 * Copies ad request settings from the SdkContext's AdConfig into the Bundle passed to
 * write; keys with no usable value are left out.
 */
public final class BundleFiller2 implements BundleWriter2 {

	/**
	 * Source of the AdConfig, package info and LogSink read on each write.
	 */
	public final SdkContext context;
	/**
	 * Written as a string list under its own key; its contents are not checked here.
	 */
	public final ArrayList values;

	@Override
	public final void write(Object obj) {
		SdkContext sdkContext = this.context;
		ArrayList list = this.values;
		// The argument must be a Bundle; anything else fails with ClassCastException.
		Bundle bundle = (Bundle) obj;
		Objects.requireNonNull(sdkContext);
		// Written on every call with the constant 3, before any optional key.
		bundle.putInt(StringDecoder.StringDecryptor("ScKit-e0dbe8f7524c04a8afe6868307783535", "ScKit-0ba59d347442a37c"), 3);
		bundle.putStringArrayList(StringDecoder.StringDecryptor("ScKit-a53552a3cab39b9c153cab65a8d8823593e1f1e1a696b4f40709367aabd47f83", "ScKit-0ba59d347442a37c"), list);
		bundle.putStringArrayList(StringDecoder.StringDecryptor("ScKit-1c83267b576d89915af7a715a0c6ec97eef918bc03a8d6e6545561fffba9f8d9", "ScKit-0ba59d347442a37c"), ((AdConfig) sdkContext.store).testDeviceIds);
		int version = ((AdConfig) sdkContext.store).settings.version;
		String modeTwoValue = StringDecoder.StringDecryptor("ScKit-d839cfd11fb8c6b577731ba79e8434a2", "ScKit-0ba59d347442a37c");
		String modeOneValue = StringDecoder.StringDecryptor("ScKit-da047476deb613a9a9a14966d10c2d50", "ScKit-3c534ed886412346");
		String modeZeroValue = StringDecoder.StringDecryptor("ScKit-6e233eaaf3a74282ef7ec2c6e76a861d", "ScKit-3c534ed886412346");
		String noneValue = StringDecoder.StringDecryptor("ScKit-38fc96e36f40295cae0d177d45a85c39", "ScKit-3c534ed886412346");
		String str = noneValue;
		// Only settings versions above 3 get the flag and the variant entry. Variant 1 maps to
		// modeZeroValue, 2 to modeTwoValue, 3 to modeOneValue and 4 to a fifth string. Any other
		// variant leaves str at noneValue, so the key is skipped.
		if (version > 3) {
			bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-f95d55bdc8561c97f30f4ece0734087156cc8957698aec2c6c28c8a3aa871d6f", "ScKit-3c534ed886412346"), true);
			int variant = ((AdConfig) sdkContext.store).settings.variant;
			str = variant != 1 ? variant != 2 ? variant != 3 ? variant != 4 ? noneValue : StringDecoder.StringDecryptor("ScKit-b86f832cf95ac1f1ca91ded4ec45a209", "ScKit-3c534ed886412346") : modeOneValue : modeTwoValue : modeZeroValue;
			if (!noneValue.equals(str)) {
				bundle.putString(StringDecoder.StringDecryptor("ScKit-1f43a96e0029c48f9511934344ab62c05b8c6956394ec9267a79a4ab0d619db4", "ScKit-3c534ed886412346"), str);
			}
		}
		int mode = ((AdConfig) sdkContext.store).settings.mode;
		// Mode uses a different order from variant: 0 gives modeZeroValue, 1 gives modeOneValue
		// and 2 gives modeTwoValue. Anything else gives noneValue and omits the key. For example,
		// mode 1 and variant 3 both yield modeOneValue.
		String modeValue = mode != 0 ? mode != 1 ? mode != 2 ? noneValue : modeTwoValue : modeOneValue : modeZeroValue;
		if (!noneValue.equals(modeValue)) {
			bundle.putString(StringDecoder.StringDecryptor("ScKit-4b6cd8fa381ee03fa334f88e527234c65b8c6956394ec9267a79a4ab0d619db4", "ScKit-3c534ed886412346"), modeValue);
		}
		bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-9383a861f876671ced1453a6a28cbb57bd436f09ea28030f0cbbf5186ba7ec4a", "ScKit-3c534ed886412346"), ((AdConfig) sdkContext.store).settings.enabled);
		bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-864bc8323443024d267539098b5a749b", "ScKit-b5a82baba528449a"), ((AdConfig) sdkContext.store).settings.restricted);
		PackageInfo packageInfo = (PackageInfo) sdkContext.packageInfo;
		// A missing PackageInfo counts as version code 0.
		int versionCode = packageInfo == null ? 0 : packageInfo.versionCode;
		LogSink logSink = (LogSink) sdkContext.logSink;
		// A newer app version invalidates what was stored before.
		if (versionCode > logSink.getStoredVersion()) {
			// The clear and save both happen before loadJson below, so that read comes after any
			// clear caused by an upgrade.
			logSink.clearCache();
			logSink.saveVersion(versionCode);
		}
		JSONObject loadJson = logSink.loadJson();
		String jsonText = null;
		if (loadJson != null) {
			// Only a JSONArray under the config's jsonKey is used. A missing key or a value of
			// another type gives null, and then nothing is written.
			JSONArray array = loadJson.optJSONArray(((AdConfig) sdkContext.store).jsonKey);
			if (array != null) {
				jsonText = array.toString();
			}
		}
		if (!TextUtils.isEmpty(jsonText)) {
			bundle.putString(StringDecoder.StringDecryptor("ScKit-4086f5bef4501284e7e4a040fa75ab0112cf1c48e008b31a91b65f8c37f3d56a", "ScKit-b5a82baba528449a"), jsonText);
		}
		int count = ((AdConfig) sdkContext.store).count;
		// Counts of 0 or 1 are left out; only 2 and above are written.
		if (count > 1) {
			bundle.putInt(StringDecoder.StringDecryptor("ScKit-404b04d64019089efc9286037c830344", "ScKit-b5a82baba528449a"), count);
		}
		ResponseCache cache = ((AdConfig) sdkContext.store).cache;
		if (cache != null) {
			// A non-empty cache name is written as is under its own key; otherwise a code string
			// is chosen from the cache's version.
			if (TextUtils.isEmpty(cache.name)) {
				String str2;
				int cacheVersion = cache.version;
				if (cacheVersion >= 2) {
					int kind = cache.kind;
					// Because kind == 2 is already covered by kind != 3, only kind 3 gives the
					// second string here. Every other kind, 2 included, gives the first.
					if (kind == 2 || kind != 3) {
						str2 = StringDecoder.StringDecryptor("ScKit-82377b437253af4baf549b26048a9780", "ScKit-b5a82baba528449a");
					} else {
						str2 = StringDecoder.StringDecryptor("ScKit-d33f06d92ec8b2c33bfb0d9912cb7ee2", "ScKit-b5a82baba528449a");
					}
				} else {
					// Older caches decide by state: 1 gives the first string and 2 gives the
					// second. Any other state is logged with its value and falls back to the
					// first.
					int state = cache.state;
					if (state == 1) {
						str2 = StringDecoder.StringDecryptor("ScKit-82377b437253af4baf549b26048a9780", "ScKit-b5a82baba528449a");
					} else if (state == 2) {
						str2 = StringDecoder.StringDecryptor("ScKit-d33f06d92ec8b2c33bfb0d9912cb7ee2", "ScKit-b5a82baba528449a");
					} else {
						// 52 is only the initial capacity; the builder grows if the message is
						// longer.
						StringBuilder sb = new StringBuilder(52);
						sb.append(StringDecoder.StringDecryptor("ScKit-af6d28787a0799c3bf1e2d4f930140b2f602ec718367890a4b16a18e7f8041cc", "ScKit-b5a82baba528449a"));
						sb.append(state);
						sb.append(StringDecoder.StringDecryptor("ScKit-e1f39d8b403d4c6ad0214f9644231c64", "ScKit-b5a82baba528449a"));
						SafeLogger.logError(sb.toString());
						str2 = StringDecoder.StringDecryptor("ScKit-82377b437253af4baf549b26048a9780", "ScKit-b5a82baba528449a");
					}
				}
				bundle.putString(StringDecoder.StringDecryptor("ScKit-49f045738d5f829f4d6f022cdf3a0e12", "ScKit-5baafac6debc46dd"), str2);
			} else {
				bundle.putString(StringDecoder.StringDecryptor("ScKit-4f15154253394093f49c879c59d48740", "ScKit-5baafac6debc46dd"), cache.name);
			}
			// Set whenever a cache exists, whichever branch chose the string.
			bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-f8115175f36e27facb1dfe3f48be3c9d", "ScKit-5baafac6debc46dd"), true);
		}
		// Only whether a fallback exists is recorded, not its value.
		if (((AdConfig) sdkContext.store).getFallback() != null) {
			bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-96dbd8ecfcc97d2c7f4f9554abd83b253eaded22cb52f198f3b945d3546f957e", "ScKit-5baafac6debc46dd"), true);
		}
	}

	/**
	 * Keeps both references exactly as given; nothing is copied or checked.
	 */
	public BundleFiller2(SdkContext context, ArrayList values) {
		this.context = context;
		this.values = values;
	}
}

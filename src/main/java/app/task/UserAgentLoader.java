/*
 * Returns a user-agent string as a Callable. It reads a stored copy from SharedPreferences and
 * calls WebSettings.getDefaultUserAgent when nothing is stored.
 */
package app.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

import strings.StringDecoder;

public final class UserAgentLoader implements Callable {
	public final Context appContext;
	public final Context fallbackContext;

	@Override
	public final Object call() {
		Context appContext = this.appContext;
		String prefsName = StringDecoder.StringDecryptor("ScKit-e5d25435ba820c5968d05b35add1049b869c6243fa0ae6fc13b958b6ea00062d", "ScKit-e8475fb5ea96fb70");
		SharedPreferences sharedPreferences;
		boolean fromFallback = false;
		// Preferences come from appContext when it is set, otherwise from fallbackContext;
		// fromFallback records which one was used.
		if (appContext != null) {
			SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-ea13206b26819ab14339411ff5c080aff116009e56827ab48af385e909dbb71af1c325697fb6a785873f1a48be7d49769429cb915a05ffa19af8433c86ea5b88", "ScKit-e8475fb5ea96fb70"));
			sharedPreferences = this.appContext.getSharedPreferences(prefsName, 0);
		} else {
			SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-ea13206b26819ab14339411ff5c080aff116009e56827ab48af385e909dbb71a5514059b52d30bf8b93926aad93d7226", "ScKit-e8475fb5ea96fb70"));
			sharedPreferences = fallbackContext.getSharedPreferences(prefsName, 0);
			fromFallback = true;
		}
		String keyName = StringDecoder.StringDecryptor("ScKit-8e235ed490119b4f7cfe51d013fc7472", "ScKit-e8475fb5ea96fb70");
		// Because the default is an empty string, a missing key and an empty stored value take the
		// same path.
		String userAgent = sharedPreferences.getString(keyName, "");
		if (TextUtils.isEmpty(userAgent)) {
			SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-0a69d9df6c40538ac78bbe2574ebd72d0e8dabfb9befb04fe6fe6af44a7a1ecd858f9d5a4548dc7bafe80bebf99df93f", "ScKit-e8475fb5ea96fb70"));
			// fallbackContext is used for this lookup even when appContext was given, so it must
			// be non-null in both cases.
			userAgent = WebSettings.getDefaultUserAgent(fallbackContext);
			// Only the fallback preferences store the result. With appContext set, each call that
			// finds no stored value repeats the WebView lookup. apply() writes asynchronously, so
			// the stored value may appear after call() returns.
			if (fromFallback) {
				sharedPreferences.edit().putString(keyName, userAgent).apply();
				SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-3a4e42df843e629e82b2ccb0d5ba2d5b79e1729a1d37392966734f5b74c7ab2e", "ScKit-e8475fb5ea96fb70"));
			}
		}
		return userAgent;
	}

	public UserAgentLoader(Context appContext, Context fallbackContext) {
		this.appContext = appContext;
		this.fallbackContext = fallbackContext;
	}
}

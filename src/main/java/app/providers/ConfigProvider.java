/*
 * Serves the AppComponent's ConfigHandle through the javax.inject Provider interface. The
 * component is queried again on each get().
 */
package app.providers;

import u9.ConfigHandle;

import java.util.Objects;

import javax.inject.Provider;

import protect.strings.runtime.support.crypto.decoder.StringDecoder;

public class ConfigProvider implements Provider {

	public final AppComponent component;

	public ConfigProvider(AppComponent component) {
		this.component = component;
	}

	/**
	 * The decoded message is computed before the check on every call. A null ConfigHandle ends in
	 * NullPointerException instead of being returned.
	 */
	@Override public Object get() {
		ConfigHandle configHandle = component.configHandle();
		return Objects.requireNonNull(configHandle, StringDecoder.StringDecryptor("ScKit-746a63025e958305be2a3a2ca929c03fdb8d1b934f3e45532f54624a87ea6439a56541c775531df4ef4f1b29a2b85d41a943f206c88e61102e7ffdc66f521b76", "ScKit-17a0f611eacd6f47"));
	}
}

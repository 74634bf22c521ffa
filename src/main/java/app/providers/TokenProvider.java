/*
 * Exposes the AppComponent's TokenHolder as a javax.inject Provider, asking the component again on
 * each get() call.
 */
package app.providers;

import ha.TokenHolder;

import java.util.Objects;

import javax.inject.Provider;

import protect.strings.runtime.support.crypto.decoder.StringDecoder;

public class TokenProvider implements Provider {

	public final AppComponent component;

	public TokenProvider(AppComponent component) {
		this.component = component;
	}

	/**
	 * The decoded text is produced on every invocation. A null holder raises NullPointerException
	 * rather than returning null.
	 */
	@Override public Object get() {
		TokenHolder tokenHolder = component.tokenHolder();
		return Objects.requireNonNull(tokenHolder, StringDecoder.StringDecryptor("ScKit-9630d16a1c200ecea862841f3977791976cf76c3a91b4cf227a4e0c2a375f911f3c2762c68bd3778c695dd27493983e478eb98643fc6e97580dcd737ff903c1d", "ScKit-3d0f71103b7f8a9a"));
	}
}

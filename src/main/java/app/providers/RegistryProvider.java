/*
 * Presents the AppComponent's RegistryHolder as a javax.inject Provider value. The component is
 * queried on every get() without caching.
 */
package app.providers;

import ha.RegistryHolder;

import java.util.Objects;

import javax.inject.Provider;

import protect.strings.runtime.support.crypto.decoder.StringDecoder;

public class RegistryProvider implements Provider {

	public final AppComponent component;

	public RegistryProvider(AppComponent component) {
		this.component = component;
	}

	/**
	 * The message argument is decoded before the check on each call. A null holder raises
	 * NullPointerException with that message.
	 */
	@Override public Object get() {
		RegistryHolder registryHolder = component.registryHolder();
		return Objects.requireNonNull(registryHolder, StringDecoder.StringDecryptor("ScKit-c3c7a88900a91eb750f9f5d3e18be24b65ca6816ae143a7a9ca18abef8fda460248798cb435bcdc30bff45b8fdba2d840f685ea1931bec69d9a8cfbbcffaba4c", "ScKit-d29eadd767148e03"));
	}
}

/*
 * Bridges the AppComponent's HolderHandle to the javax.inject Provider interface. It looks the
 * handle up again on each get().
 */
package app.providers;

import ha.HolderHandle;

import java.util.Objects;

import javax.inject.Provider;

import protect.strings.runtime.support.crypto.decoder.StringDecoder;

public class HolderProvider implements Provider {

	public final AppComponent component;

	public HolderProvider(AppComponent component) {
		this.component = component;
	}

	/**
	 * The message is decoded before the null check on every call. A missing handle surfaces as
	 * NullPointerException, not null.
	 */
	@Override public Object get() {
		HolderHandle holderHandle = component.holderHandle();
		return Objects.requireNonNull(holderHandle, StringDecoder.StringDecryptor("ScKit-89cf7623c355c839220e99212d760cd821b1b8061d2308bb4cc016ffafb66c17a9e59fac23211fb4ec59fbafdd3f2a7321121f6a269b28ec5912aceefb153b95", "ScKit-bef74a3188141105"));
	}
}

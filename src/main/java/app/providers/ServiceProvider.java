/*
 * Delivers the AppComponent's ServiceHolder via the javax.inject Provider interface. Every get()
 * call goes back to the component.
 */
package app.providers;

import ha.ServiceHolder;

import java.util.Objects;

import javax.inject.Provider;

import protect.strings.runtime.support.crypto.decoder.StringDecoder;

public class ServiceProvider implements Provider {

	public final AppComponent component;

	public ServiceProvider(AppComponent component) {
		this.component = component;
	}

	/**
	 * The decoded message is computed on every invocation. A null ServiceHolder turns into
	 * NullPointerException instead of being returned.
	 */
	@Override public Object get() {
		ServiceHolder serviceHolder = component.serviceHolder();
		return Objects.requireNonNull(serviceHolder, StringDecoder.StringDecryptor("ScKit-86a0e3ca36adbd158255fc52c375dc63abc8ce7a036a07c32a66234c6988f3cbe469013c5bfeb61d7ee3e8772f3372411f03e4e1409a3d8e452b5bb33d89af2e", "ScKit-a14fa9855444c7c1"));
	}
}

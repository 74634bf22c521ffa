/*
 * Turns the AppComponent's DispatcherHandle into a javax.inject Provider value. The handle is
 * fetched from the component at every get() call.
 */
package app.providers;

import mb.DispatcherHandle;

import java.util.Objects;

import javax.inject.Provider;

import protect.strings.runtime.support.crypto.decoder.StringDecoder;

public class DispatcherProvider implements Provider {

	public final AppComponent component;

	public DispatcherProvider(AppComponent component) {
		this.component = component;
	}

	/**
	 * The decoded text is evaluated eagerly on every call. It only appears if the handle is null,
	 * which raises NullPointerException.
	 */
	@Override public Object get() {
		DispatcherHandle dispatcherHandle = component.dispatcherHandle();
		return Objects.requireNonNull(dispatcherHandle, StringDecoder.StringDecryptor("ScKit-6d2b68e91f3f27039acc5fe892453a786c61c2f76c796c2fb9dd78981876d6f39e6fd3cb57c049b76a7dbe7db3cb68ec6dbc07666a8da37bacb2201f10a8433c", "ScKit-cf5869fa85b0c572"));
	}
}

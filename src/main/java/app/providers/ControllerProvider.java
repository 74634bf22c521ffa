/*
 * Lets injection code obtain the AppComponent's ControllerHandle through a javax.inject Provider,
 * with no caching between calls.
 */
package app.providers;

import ka.ControllerHandle;

import java.util.Objects;

import javax.inject.Provider;

import protect.strings.runtime.support.crypto.decoder.StringDecoder;

public class ControllerProvider implements Provider {

	public final AppComponent component;

	public ControllerProvider(AppComponent component) {
		this.component = component;
	}

	/**
	 * If the component yields null, requireNonNull throws NullPointerException carrying the
	 * decoded message. The message is decoded on each invocation regardless of the outcome.
	 */
	@Override public Object get() {
		ControllerHandle controllerHandle = component.controllerHandle();
		return Objects.requireNonNull(controllerHandle, StringDecoder.StringDecryptor("ScKit-470e9a3f0b545c079c45bd02bf14876444ec3fc37b2938ab788dc6e654b853d49b5a2d941accb4d2aad38894ec62a28afabf1f20b5d8e2548cc8bba7be5b6f73", "ScKit-5874cc71dd9e5f1f"));
	}
}

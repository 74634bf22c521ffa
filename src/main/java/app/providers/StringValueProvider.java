/*
 * Hands out the AppComponent's stringSource StringSource through a javax.inject Provider. The
 * source is fetched from the component on every call.
 */
package app.providers;

import zb.StringSource;

import java.util.Objects;

import javax.inject.Provider;

import protect.strings.runtime.support.crypto.decoder.StringDecoder;

public class StringValueProvider implements Provider {

	public final AppComponent component;

	public StringValueProvider(AppComponent component) {
		this.component = component;
	}

	/**
	 * A null source causes NullPointerException with the decoded message. The message is evaluated
	 * on every call, even when the check passes.
	 */
	@Override public Object get() {
		StringSource<String> stringSource = component.stringSource();
		return Objects.requireNonNull(stringSource, StringDecoder.StringDecryptor("ScKit-868eb2e446d9227b9b6142310b31ba864dc4b32058a62483f9b5319d3ad529f80c569ddfa1c333105b6379212e59dab6e4329212a14f169f8de1f92409b0fb3d", "ScKit-ec460bc9358e1033"));
	}
}

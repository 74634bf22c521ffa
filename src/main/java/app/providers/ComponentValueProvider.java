/*
 * Wraps an AppComponent as a javax.inject Provider for its ActivityHandle. Each get() reads the
 * handle afresh from the component.
 */
package app.providers;

import l9.ActivityHandle;

import java.util.Objects;

import javax.inject.Provider;

import protect.strings.runtime.support.crypto.decoder.StringDecoder;

public class ComponentValueProvider implements Provider {

	public final AppComponent component;

	public ComponentValueProvider(AppComponent component) {
		this.component = component;
	}

	/**
	 * A null handle throws NullPointerException with the decoded message. That message is built on
	 * every call, even when the handle is present.
	 */
	@Override public Object get() {
		ActivityHandle activityHandle = component.activityHandle();
		return Objects.requireNonNull(activityHandle, StringDecoder.StringDecryptor("ScKit-998e2d5f6f777cc3805e88ace91fb65250faedf7f4007b3b35308bdea84af7e60e03fb1e20108af9ec9823d9dc63fc46a821c9d9875073c9f3337b9c94532658", "ScKit-7db7f41ff415c14e"));
	}
}

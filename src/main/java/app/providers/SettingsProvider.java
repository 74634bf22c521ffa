/*
 * Adapts the AppComponent's SettingsHolder to a javax.inject Provider. The holder is read from the
 * component on each request, with no caching.
 */
package app.providers;

import ha.SettingsHolder;

import java.util.Objects;

import javax.inject.Provider;

import protect.strings.runtime.support.crypto.decoder.StringDecoder;

public class SettingsProvider implements Provider {

	public final AppComponent component;

	public SettingsProvider(AppComponent component) {
		this.component = component;
	}

	/**
	 * The message is decoded each call, before requireNonNull checks the value. A null holder
	 * throws NullPointerException carrying that message.
	 */
	@Override public Object get() {
		SettingsHolder settingsHolder = component.settingsHolder();
		return Objects.requireNonNull(settingsHolder, StringDecoder.StringDecryptor("ScKit-102d612364c3be74bd5b740c630b50045e657211d04e9aa679d10b7290d3408c12aa1218f077e0d1cf066ea76f5559cc2e69b610065e5b4d6fd777197db7faf2", "ScKit-63588bd510ad5fcd"));
	}
}

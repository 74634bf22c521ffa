/*
 * Supplies the AppComponent's Firebase in-app messaging object through a javax.inject Provider.
 * Each call asks the component again.
 */
package app.providers;

import java.util.Objects;

import javax.inject.Provider;

import protect.strings.runtime.support.crypto.decoder.StringDecoder;

public class InAppMessagingProvider implements Provider {

	public final AppComponent component;

	public InAppMessagingProvider(AppComponent component) {
		this.component = component;
	}

	/**
	 * The decoded message is built on every invocation. If the component returns null,
	 * requireNonNull throws NullPointerException rather than passing null to the caller.
	 */
	@Override public Object get() {
		com.google.firebase.inappmessaging.internal.a_2 inAppMessaging = component.inAppMessaging();
		return Objects.requireNonNull(inAppMessaging, StringDecoder.StringDecryptor("ScKit-2391b46ca565129a3582ebadfa1fa0200299d57576468c519cf6222ad79dc623690bbea0ae051f07c59bb4f84e064ac1c143f6d7a6905f1698f79d26bcd4d3ac", "ScKit-4e32787105a8f14b"));
	}
}

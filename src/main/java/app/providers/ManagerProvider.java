/*
 * Wraps the AppComponent's ManagerHandle as a javax.inject Provider, re-reading the component on
 * every get() and never caching.
 */
package app.providers;

import la.ManagerHandle;

import java.util.Objects;

import javax.inject.Provider;

import protect.strings.runtime.support.crypto.decoder.StringDecoder;

public class ManagerProvider implements Provider {

	public final AppComponent component;

	public ManagerProvider(AppComponent component) {
		this.component = component;
	}

	/**
	 * The message is decoded eagerly on each call. A null handle produces NullPointerException
	 * instead of a null return.
	 */
	@Override public Object get() {
		ManagerHandle managerHandle = component.managerHandle();
		return Objects.requireNonNull(managerHandle, StringDecoder.StringDecryptor("ScKit-389c7fd7a9c39c1cc8d84cf0480e91553e16dd770dc03dc3a3be51b1f2774040b7f216cb778a7e27037d5cdaf30dca6f711bf1687817ab0500b05412a4fec7a9", "ScKit-58cc7309696bd854"));
	}
}

/*
 * Exposes the AppComponent's HandlerHolder as a javax.inject Provider, delegating each request to
 * the component without storing the result.
 */
package app.providers;

import ha.HandlerHolder;

import java.util.Objects;

import javax.inject.Provider;

import protect.strings.runtime.support.crypto.decoder.StringDecoder;

public class HandlerProvider implements Provider {

	public final AppComponent component;

	public HandlerProvider(AppComponent component) {
		this.component = component;
	}

	/**
	 * A null holder throws NullPointerException with the decoded message. That message is decoded
	 * on every call, whatever the result.
	 */
	@Override public Object get() {
		HandlerHolder handlerHolder = component.handlerHolder();
		return Objects.requireNonNull(handlerHolder, StringDecoder.StringDecryptor("ScKit-3d6c74a39706ef56b8babda881593da6c9966e9a60beeb6fe5b367b33c8b2d2c9a8f8c3ebee79f4e34b14ce452f89e8d087f00593f6cf27aa03c95e1799fe9bf", "ScKit-5abd2e9283431906"));
	}
}

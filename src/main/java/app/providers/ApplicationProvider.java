/*
 * Adapts an AppComponent into a javax.inject Provider that returns the component's Application on
 * each request and never returns null.
 */
package app.providers;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;

import protect.strings.runtime.support.crypto.decoder.StringDecoder;

public class ApplicationProvider implements Provider {

	public final AppComponent component;

	public ApplicationProvider(AppComponent component) {
		this.component = component;
	}

	/**
	 * The message argument is decoded on every call, before the null check runs. A null
	 * Application raises NullPointerException.
	 */
	@Override public Object get() {
		Application application = component.application();
		return Objects.requireNonNull(application, StringDecoder.StringDecryptor("ScKit-6b96d264247abbed9db8e923b00617f2d44ace310f09832802e1a08e2cf6976f2e7250f6012814fee5cbc6fb7a07981ecbcfa5725027b5611ddf52158f95a318", "ScKit-53ddd7b13318bdce"));
	}
}

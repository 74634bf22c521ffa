/*
 * Returns the AppComponent's nameString StringSource through a javax.inject Provider. The value is
 * looked up anew at each request.
 */
package app.providers;

import zb.StringSource;

import java.util.Objects;

import javax.inject.Provider;

import protect.strings.runtime.support.crypto.decoder.StringDecoder;

public class NameStringProvider implements Provider {

	public final AppComponent component;

	public NameStringProvider(AppComponent component) {
		this.component = component;
	}

	/**
	 * A null source throws NullPointerException with the decoded text. That text is decoded on
	 * each call, even when the source is non-null.
	 */
	@Override public Object get() {
		StringSource<String> nameString = component.nameString();
		return Objects.requireNonNull(nameString, StringDecoder.StringDecryptor("ScKit-73a5095d9b8c9fa0735367d0cda6b63c8a07bf189aefb554a4beae917e400169399f7939384e95cbabda1e31d5511bb54be5f25c1765a470df97d5b3de34a73a", "ScKit-cfc2015643380d85"));
	}
}

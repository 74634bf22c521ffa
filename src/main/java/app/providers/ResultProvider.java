/*
 * Exposes the AppComponent's ResultHolder through a javax.inject Provider, fetching it from the
 * component each time get() runs.
 */
package app.providers;

import ha.ResultHolder;

import java.util.Objects;

import javax.inject.Provider;

import protect.strings.runtime.support.crypto.decoder.StringDecoder;

public class ResultProvider implements Provider {

	public final AppComponent component;

	public ResultProvider(AppComponent component) {
		this.component = component;
	}

	/**
	 * On a null holder, requireNonNull throws NullPointerException with the decoded text. The
	 * decoding happens on every call regardless.
	 */
	@Override public Object get() {
		ResultHolder resultHolder = component.resultHolder();
		return Objects.requireNonNull(resultHolder, StringDecoder.StringDecryptor("ScKit-31208a0748128ffdf8026444b7a4214b51459db00e54b05e3859c1b6d9068ad2a1b89e86360bf7c08dde78581b520f6558546b2c9571477533480c3345a86fdb", "ScKit-11f4ddec7449f424"));
	}
}

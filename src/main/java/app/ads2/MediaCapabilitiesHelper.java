/*
 * Declares the app's media capabilities, one supported video MIME type and four HDR types, and
 * stores them in the caller's bundle.
 */
package app.ads2;

import android.media.ApplicationMediaCapabilities;
import android.os.Bundle;

import obfuscation.runtime.core.internal.text.strings.StringDecoder;

public final class MediaCapabilitiesHelper {

	/**
	 * Mutates the given bundle; putParcelable replaces any value already stored under the same
	 * key.
	 */
	public static void putMediaCapabilities(Bundle bundle) {
		ApplicationMediaCapabilities cap = new ApplicationMediaCapabilities.Builder()
				.addSupportedVideoMimeType(StringDecoder.StringDecryptor("ScKit-d265c622cfed6a195e6cffe705174983",
						"ScKit-47874cd862feac78"))
				.addSupportedHdrType(
						StringDecoder.StringDecryptor("ScKit-741e45a8fc20f3caaf99609c4a08b2df6aa971e10d55a2b9b417ff2db6b9620427834979d15377f2d7f25ae61cc53e95",
								"ScKit-47874cd862feac78"))
				.addSupportedHdrType(
						StringDecoder.StringDecryptor("ScKit-741e45a8fc20f3caaf99609c4a08b2dfb0deb040552c64764a6b7303704132c8",
								"ScKit-47874cd862feac78"))
				.addSupportedHdrType(
						StringDecoder.StringDecryptor("ScKit-741e45a8fc20f3caaf99609c4a08b2dfc17b693738e22a08b2f03cc36955f64d9e1e94d519e4450dd0f5b3d9cea078e4",
								"ScKit-47874cd862feac78"))
				.addSupportedHdrType(
						StringDecoder.StringDecryptor("ScKit-741e45a8fc20f3caaf99609c4a08b2dfcb65d317461e2b0d50ab51f155619f05",
								"ScKit-47874cd862feac78"))
				.build();
		// The capabilities object is stored as a Parcelable, so whoever receives the bundle can
		// read it back as ApplicationMediaCapabilities.
		bundle.putParcelable(
				StringDecoder.StringDecryptor("ScKit-5b7e9e4ab1bc4fd4c9da39b6605ca0cc48d7e545e52f8a3d92b526e2812cf3b87110d904b18cef33bac0e16d75bf51b5",
						"ScKit-47874cd862feac78"),
				cap
		);
	}
}

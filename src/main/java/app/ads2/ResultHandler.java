package app.ads2;

import java.util.Map;

import obfuscation.runtime.core.internal.text.strings.StringDecoder;

/**
 * Sets whether the ad draws its own close button, depending on whether the map's entry for
 * the result key equals the expected value.
 */
public final class ResultHandler implements BridgeHandler {

	@Override
	public final void handle(Object message, Map args) {
		BridgeMessage BridgeMessage = (app.ads2.BridgeMessage) message;
		String KEY_RESULT = StringDecoder.StringDecryptor("ScKit-b9a37c63de88d739ccf61aa136060ec7",
				"ScKit-8eb3f01bc9c95116");
		// A missing key yields null, and equals() treats that as a mismatch, so the result flag is
		// set to false. Calling equals on the constant also keeps a null value from throwing.
		Object value = args.get(KEY_RESULT);
		String EXPECTED_VALUE = StringDecoder.StringDecryptor("ScKit-0caabcc82af809f41718e0c94b373a37",
				"ScKit-8eb3f01bc9c95116");
		BridgeMessage.updateOverlayCloseButton(EXPECTED_VALUE.equals(value));
	}
}

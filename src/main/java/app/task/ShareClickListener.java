/*
 * Dialog click handler that hands shareText to a system chooser. It builds an Intent with a
 * decoded action, MIME type and extra key, then wraps it with Intent.createChooser under a decoded
 * title. SdkUtils.startActivitySafely starts it from the owner's context.
 */
package app.task;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.Objects;

import app.ads.bridge.AppContext;
import strings.StringDecoder;

public final class ShareClickListener implements DialogInterface.OnClickListener {
	public final ContextMenuHelper owner;
	public final String shareText;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ContextMenuHelper owner = this.owner;
		String shareText = this.shareText;
		// Throws NullPointerException right away if the listener was built without an owner.
		Objects.requireNonNull(owner);
		SdkUtils sdkUtils = AppContext.instance.sdkUtils;
		SdkUtils.startActivitySafely(owner.context, Intent.createChooser(new Intent(StringDecoder.StringDecryptor("ScKit-05fa7775efb3cd3806f40aae7f71d8304b2a117cbf25108ef3c3b7e2c1093099", "ScKit-d6092ac0b82bd075")).setType(StringDecoder.StringDecryptor("ScKit-7f9bba5d8af873f67c5cd81db62a3dbf", "ScKit-d6092ac0b82bd075")).putExtra(StringDecoder.StringDecryptor("ScKit-e3f0640a790c1bd99c5687156bfc25a619f38dc09e4221e50ed011ce261b4722", "ScKit-d6092ac0b82bd075"), shareText), StringDecoder.StringDecryptor("ScKit-ad28d460a14a8d0dcb5f1e3cdcf2c851", "ScKit-d6092ac0b82bd075")));
	}

	public ShareClickListener(ContextMenuHelper owner, String shareText) {
		this.owner = owner;
		this.shareText = shareText;
	}
}

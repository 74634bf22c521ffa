/*
 * Handles the positive button of ConfirmDialog by opening one fixed URI in a browser, using the
 * context the dialog was built with. The button index and the dialog interface passed in are
 * ignored.
 */
package app.task;

import android.content.DialogInterface;
import android.net.Uri;

import app.ads.bridge.AppContext;

import secure.strings.runtime.codec.text.decoder.StringDecoder;

public final class HelpLinkClickListener implements DialogInterface.OnClickListener {
    public final ConfirmDialog dialog;

    public HelpLinkClickListener(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        SdkUtils sdkUtils = AppContext.instance.sdkUtils;
        // The URI string is decoded and parsed on each click; SdkUtils.openUriInBrowser is static
        // and receives the dialog's context.
        SdkUtils.openUriInBrowser(this.dialog.context, Uri.parse(StringDecoder.decode("ScKit-ebcda5c57a5bd7a5fbf98c652a37754051df2b0d97f25b04069126b7e6ba0edff65c1775f5bc51ce931697bdbd2d1f37df315274ca06f22e182fa171c771126b", "ScKit-578837cb2a1c5761")));
    }
}

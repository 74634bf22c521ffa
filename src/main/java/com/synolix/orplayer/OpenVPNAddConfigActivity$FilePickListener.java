package com.synolix.orplayer;

import db.FileBrowser;

/**
 * Reports the file picked in FileBrowser to the add-config screen. FileBrowser refers to it by
 * this literal name and writes the path into this$0.pathView.
 */
public class OpenVPNAddConfigActivity$FilePickListener implements FileBrowser.FileSelectListener {
    public final OpenVPNAddConfigActivity this$0;

    public OpenVPNAddConfigActivity$FilePickListener(OpenVPNAddConfigActivity activity) {
        this$0 = activity;
    }
}

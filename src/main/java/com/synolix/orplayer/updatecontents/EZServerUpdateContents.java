package com.synolix.orplayer.updatecontents;

/** Updates the stored content for this panel type, as XCUpdateContents does. */
public class EZServerUpdateContents extends XCUpdateContents {
}

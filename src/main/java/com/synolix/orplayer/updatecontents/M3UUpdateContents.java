package com.synolix.orplayer.updatecontents;

/** Updates the stored content for this panel type, as XCUpdateContents does. */
public class M3UUpdateContents extends XCUpdateContents {
}

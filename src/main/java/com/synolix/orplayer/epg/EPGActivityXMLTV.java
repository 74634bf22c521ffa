package com.synolix.orplayer.epg;

import android.app.Activity;

/** The XMLTV programme guide. */
public class EPGActivityXMLTV extends Activity {
}

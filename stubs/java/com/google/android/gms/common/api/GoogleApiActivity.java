// Stands in for the Play-services GoogleApiActivity (no Play services here).
package com.google.android.gms.common.api;

import android.app.Activity;

/** The activity that shows a Play-services resolution; c_4 is the flag value its callers pass. */
public class GoogleApiActivity extends Activity {
    public static int c_4;
}

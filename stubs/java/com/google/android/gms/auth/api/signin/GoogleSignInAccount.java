// Stands in for the Play-services class of this name (no Play services here).
package com.google.android.gms.auth.api.signin;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class GoogleSignInAccount {
}

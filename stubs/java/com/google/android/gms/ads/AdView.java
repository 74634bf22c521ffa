// Stands in for the ads SDK's banner view class (not rebuilt here): callers only read its class
// name.
package com.google.android.gms.ads;

public class AdView {
}

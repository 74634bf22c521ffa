/*
 * Holds a single static string tag, which is set from a decoded constant the first time the class
 * initializes.
 */
package app.ads2;

import android.os.Build;

import java.util.HashSet;

import strings.StringDecoder;

public final class SdkInfo {

    public static final String tag;

    static {
        String str = Build.VERSION.RELEASE;
        new StringBuilder(String.valueOf(str).length() + 57);
        new HashSet();
        tag = StringDecoder.StringDecryptor("ScKit-8d8bf22cbb402675be39f3b25f1757a6", "ScKit-f90f3696c8431b39");
    }
}

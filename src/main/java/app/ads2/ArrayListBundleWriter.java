/*
 * Holds a list and writes it into a Bundle as a string array list under one of two keys, chosen by
 * kind.
 */
package app.ads2;

import android.os.Bundle;

import java.util.ArrayList;

import strings.protect.runtime.core.codec.decoder.StringDecoder;

public final class ArrayListBundleWriter implements BundleFiller {
    public final int kind;
    public final ArrayList values;

    /**
     * Both branches store the same reference, so kind changes only which key fill uses, not the
     * stored list.
     */
    public ArrayListBundleWriter(ArrayList arrayList, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.values = arrayList;
        } else {
            this.values = arrayList;
        }
    }

    @Override
    public final void fill(Object obj) {
        // Kind 0 selects the first key, and every other value, 1 included, falls to the default
        // key. A non-Bundle argument throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                ArrayList arrayList = this.values;
                ((Bundle) obj).putStringArrayList(StringDecoder.StringDecryptor("ScKit-cbee49fc921fbbf06c24bbd8262982b1", "ScKit-885cee0d0dca5fcd"), arrayList);
                return;
            default:
                ArrayList arrayList2 = this.values;
                ((Bundle) obj).putStringArrayList(StringDecoder.StringDecryptor("ScKit-2e0fa51371dba4683fec5210cc62edc66743da8d7d2f49b9ea4d35568e86b8a2", "ScKit-885cee0d0dca5fcd"), arrayList2);
                return;
        }
    }
}

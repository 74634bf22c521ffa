/*
 * A stateless listener that makes an ad response's view visible when bound.
 */
package app.ads2;

import java.util.Map;

import app.task.SafeLogger;
import strings.StringDecoder;

public final class ViewVisibilityBinder implements AdListener {
    public static final AdListener INSTANCE = new ViewVisibilityBinder();

    @Override
    public final void bind(Object obj, Map map) {
        // Any object other than an AdResponse throws ClassCastException; the visibility value 0 is
        // View.VISIBLE.
        AdResponse adResponse = (AdResponse) obj;
        SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-435e2876edaaea29f5ed9bda00f083ba2696457611dbdec5b46ea67075f342eae2a75798ba0c6197552872c053b203c2", "ScKit-80fea5a4cc630bac"));
        adResponse.getView().setVisibility(0);
    }
}

/*
 * Maps a value for one of several modes fixed at construction, and apply reads its argument
 * according to that mode. Mode 0 fills a URL template with a string. Mode 1 may log a throwable
 * and returns the stored value, and mode 2 pairs image data with it. Modes 3, 4 and any other log
 * an error naming the stored value and return null.
 */
package app.ads2;

import android.net.Uri;
import android.text.TextUtils;

import app.core.AppContainer;
import strings.StringDecoder;
import app.ads2.Logger2;

public final class ValueMapper implements ErrorMapper{
    public final String value;
    public final int mode;

    /**
     * Every branch stores value unchanged, so mode affects only apply.
     */
    public ValueMapper(String value, int mode) {
        this.mode = mode;
        switch (mode){

            case 1:
                this.value=value;
                break;

            case 0:
                this.value = value;
                break;

            case 2:
                this.value = value;
                break;

            case 4:
                this.value = value;
                break;
            case 3:
            default:
                this.value = value;

        }
    }

    @Override
    public final Object apply(Object arg) {
        int mode = this.mode;
        String prefix = StringDecoder.decrypt(
                "ScKit-28bcecacd058383799ff54a7179d7b6f3ac9b06fa5dce972069eada47ba48ed3",
                "ScKit-484be03ad4784062"
        );

        AdListener<AdResponse> adListener;
        Throwable exception;
        switch (mode){
            case 0:

                String unmappedURL = value;
                adListener = HandlerRegistry.clickSignalFilter;
                // A null argument returns the template untouched.
                String unfilteredUrl =(String) arg;
                if ( unfilteredUrl != null) {
                    // When this flag is on, the template's host must end with one of three
                    // configured suffixes; otherwise the template is returned unfilled.
                    if ((Boolean) FeatureFlags8.verboseLogging.get()) {

                        String[] filters = new String[]{StringDecoder.decrypt("ScKit-fb913ea0e6902610022a606ad7d2ce0c4100b44b070fc562c91bc6b6e2c361a1", "ScKit-484be03ad4784062"), StringDecoder.decrypt("ScKit-1f28c90286eae7866e951806da8f208c6a8348763feaf9a56778a3e42ef74ba4", "ScKit-484be03ad4784062"), StringDecoder.decrypt("ScKit-64ce07af7e510af39971508c94103b11f5c59dcf4de8f00be97cb16150910c24", "ScKit-484be03ad4784062")};
                        String domain = Uri.parse(unmappedURL).getHost();
                        boolean matched = false;
                        for (String filter : filters) {
                            if (domain.endsWith(filter)) {
                                matched = true;
                                break;
                            }
                        }
                        if (!matched){
                            return unmappedURL;
                        }
                    }
                    String clickQueryKey = (String)FeatureFlags8.primaryKey.get();
                    String clickFallbackQueryKey = (String)FeatureFlags8.secondaryKey.get();

                    if (!TextUtils.isEmpty(clickQueryKey)) {
                        unmappedURL = unmappedURL.replace(clickQueryKey, unfilteredUrl);
                    }
                    if (!TextUtils.isEmpty(clickFallbackQueryKey)) {
                        Uri unmappedURI = Uri.parse(unmappedURL);
                        if (TextUtils.isEmpty(unmappedURI.getQueryParameter(clickFallbackQueryKey))) {
                            unmappedURL = unmappedURI.buildUpon().appendQueryParameter(clickFallbackQueryKey, unfilteredUrl).toString();
                        }
                    }
                }

                return unmappedURL;

            case 1:
                String urlWithErr = value;
                exception = (Throwable)arg;
                adListener = HandlerRegistry.clickSignalFilter;
                // The throwable is logged only when this flag is on; the stored value is returned
                // either way.
                if ((Boolean)FeatureFlags8.retryEnabled.get()) {
                    AppContainer app = AppContainer.instance;
                    AdsInitializer2 adsInitializer21 = app.initializer;
                    adsInitializer21.logWarning(exception, StringDecoder.decrypt("ScKit-09a24697a8213f1e165a1993893f64aecdc6bb7fc042c9d2a98897ef0d224a77", "ScKit-484be03ad4784062"));
                }

                return urlWithErr;

            case 2:
                // The cast throws ClassCastException if the argument is not an ImageDataStub.
                ImageResult result= new ImageResult(value, (ImageDataStub) arg);
                return  result;

            case 3:
                exception = (Throwable)arg;
                Logger2.logError((new StringBuilder(prefix)).append(value).toString());
                return null;

            case 4:
                exception = (Throwable)arg;
                Logger2.logError((new StringBuilder(prefix)).append(value).toString());
                return null;
        }

        // Modes outside 0 to 4 reach the same error log and null result as modes 3 and 4.
        Throwable error = (Throwable)arg;
        Logger2.logError((new StringBuilder(prefix)).append(value).toString());
        return null;
    }
}

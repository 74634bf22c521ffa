/*
 * Collects ad request parameters in a mutable builder and turns them into a RequestParams when the
 * wrapper is constructed. The builder starts with one fixed tag. Adding network extras for
 * AdMobAdapter with a particular boolean flag set to true removes that tag again.
 */
package app.ads;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import app.ads2.RequestParams;
import app.ads2.RequestParamsBuilder;

import com.google.ads.mediation.admob.AdMobAdapter;

import strings.StringDecoder;

public class AdRequestWrapper {

    public final RequestParams adRequest;

    public AdRequestWrapper(@RecentlyNonNull AdRequestBuilder builder) {
        // RequestParams is constructed once, here, from the builder's parameters; getAdRequest and
        // getCustomTargeting both read from this single result.
        this.adRequest = new RequestParams(builder.requestParams);
    }

    @RecentlyNonNull
    public Bundle getCustomTargeting() {
        return this.adRequest.customTargeting;
    }

    public RequestParams getAdRequest() {
        return this.adRequest;
    }

    public static class AdRequestBuilder {

        public final RequestParamsBuilder requestParams = new RequestParamsBuilder();

        public AdRequestBuilder() {
            this.requestParams.tags.add(StringDecoder.StringDecryptor("ScKit-29e87f6eb0158d385aa2f4f30f4a8643247ccf99d4d593f147967c1fbc041f71c592f2d2d577aa3acd63a4aa78a8c4cb", "ScKit-757e4528312983f0"));
        }

        @RecentlyNonNull
        public AdRequestBuilder addNetworkExtras(@RecentlyNonNull Class <Object> adapterClass, @RecentlyNonNull Bundle extras) {
            // Extras are keyed by the adapter's fully qualified class name, so a second call with
            // the same class replaces the earlier bundle.
            this.requestParams.networkExtras.putBundle(adapterClass.getName(), extras);
            // Bundle.getBoolean yields false for an absent key, so the default tag is dropped only
            // when the flag is explicitly true and the class is exactly AdMobAdapter.
            if (adapterClass.equals(AdMobAdapter.class) && extras.getBoolean(StringDecoder.StringDecryptor("ScKit-73f75c8a787c8eaec5766a4f8a6ef952c592f2d2d577aa3acd63a4aa78a8c4cb", "ScKit-757e4528312983f0"))) {
                this.requestParams.tags.remove(StringDecoder.StringDecryptor("ScKit-29e87f6eb0158d385aa2f4f30f4a8643247ccf99d4d593f147967c1fbc041f71c592f2d2d577aa3acd63a4aa78a8c4cb", "ScKit-757e4528312983f0"));
            }

            return this;
        }
    }
}

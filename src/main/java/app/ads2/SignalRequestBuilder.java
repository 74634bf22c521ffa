/*
 * Turns remote settings and an ad request into a rebuilt ad config plus a bundle of signal
 * settings, then hands both to the subclass through createSignalAd. hasSignalData and loadSignal
 * read the same clientSettings key, so when hasSignalData returned true, the override that
 * loadSignal reads is non-empty. loadSignal copies the request's AdConfig field by field into a
 * ReportBuilder, swaps in that override as the app id, rebuilds the request's network extras and
 * builds a new config. It then packs the parsed response and the settings' host lists, endpoints
 * and page info into nested bundles whose keys come from StringDecoder.
 */
package app.ads2;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import strings.kit.core.codec.runtime.text.StringDecoder;

/**
 * Subclasses supply only createSignalAd; both RendererLoader methods are final here.
 */
public abstract class SignalRequestBuilder<AdT> implements RendererLoader<AdT> {
    @Override
    public final boolean hasSignalData(AdRequestBundle adRequestBundle, RemoteSettings remoteSettings) {
        // A missing key yields the empty default, so an absent value and an empty value both
        // return false.
        boolean isEmpty = TextUtils.isEmpty(remoteSettings.clientSettings.optString(StringDecoder.StringDecryptor("ScKit-3b893c1bdbd7c73f90670f5b9f416200", "ScKit-966152ec7010d6e5"), ""));
        return !isEmpty;
    }

    @Override
    public final ListenableFuture<AdT> loadSignal(AdRequestBundle adRequestBundle, RemoteSettings remoteSettings) {
        // Same key as in hasSignalData; this value later replaces the config's ad unit id as the
        // report's app id.
        String adUnitOverride = remoteSettings.clientSettings.optString(StringDecoder.StringDecryptor("ScKit-3b893c1bdbd7c73f90670f5b9f416200", "ScKit-966152ec7010d6e5"), "");
        // The request's config must be an AdConfig; its fields seed the ReportBuilder one by one.
        AdConfig signalConfig = (AdConfig) adRequestBundle.request.config;
        ReportBuilder reportBuilder = new ReportBuilder();
        reportBuilder.format = signalConfig.format;
        reportBuilder.settings = signalConfig.request;
        reportBuilder.listener = signalConfig.adSize;
        reportBuilder.extraOptions = signalConfig.extraOptions;
        // Overwritten by adUnitOverride once the copy is finished, so the built config's app id is
        // the override.
        reportBuilder.appId = signalConfig.adUnitId;
        reportBuilder.customOptions = signalConfig.customOptions;
        reportBuilder.mediaOptions = signalConfig.mediaOptions;
        reportBuilder.orientation = signalConfig.orientation;
        reportBuilder.templates = signalConfig.templates;
        reportBuilder.renderOptions = signalConfig.renderOptions;
        ConnectionListener connectionListener = signalConfig.connectionListener;
        reportBuilder.connectionListener = connectionListener;
        // The handle is copied only when a listener exists; if both listeners are set, the failure
        // listener's handle is assigned later and wins.
        if (connectionListener != null) {
            reportBuilder.listenerHandle = connectionListener.handle;
        }
        app.ads1.FailureListener failureListener = signalConfig.failureListener;
        reportBuilder.failureListener = failureListener;
        if (failureListener != null) {
            reportBuilder.listenerHandle = failureListener.handle;
            reportBuilder.failureCallback = failureListener.callback;
        }
        reportBuilder.requestOptions = signalConfig.requestOptions;
        reportBuilder.placement = signalConfig.placement;
        reportBuilder.appId = adUnitOverride;
        AdRequest adRequest = reportBuilder.settings;
        Bundle bundle = adRequest.networkExtras;
        // Copies the network extras instead of editing them, starting from an empty bundle when
        // the request has none.
        if (bundle == null) {
            bundle = new Bundle();
        } else {
            bundle = new Bundle(bundle);
        }
        String extrasKey = StringDecoder.StringDecryptor("ScKit-47d23722f0dadd3d83f3e229f2dc919f3b83e82e34963eeac860c9c9d63552119e6f9509904f400d3a181a8f871cf353", "ScKit-966152ec7010d6e5");
        Bundle extras = bundle.getBundle(extrasKey);
        // The nested bundle is copied too, so the puts below change neither of these two bundles
        // in the original request.
        if (extras == null) {
            extras = new Bundle();
        } else {
            extras = new Bundle(extras);
        }
        // The fixed entries go in first, so a telemetry key equal to one of them overwrites it
        // when the loop below runs.
        extras.putInt(StringDecoder.StringDecryptor("ScKit-a2e0b44094ba56207adfc4a5605c95d0", "ScKit-966152ec7010d6e5"), 1);
        JSONObject clientSettings = remoteSettings.clientSettings;
        String copiedKey = StringDecoder.StringDecryptor("ScKit-4b2a83ea157d9b70b3ac125e9cfd6704", "ScKit-966152ec7010d6e5");
        // Stored under the same key it was read from, and only when the settings contain it.
        String copiedValue = clientSettings.optString(copiedKey, null);
        if (copiedValue != null) {
            extras.putString(copiedKey, copiedValue);
        }
        // Read under one key and stored in the extras under another.
        String mappedValue = remoteSettings.clientSettings.optString(StringDecoder.StringDecryptor("ScKit-2a8b2b3ca74e876b764fa9e1c8504c11", "ScKit-966152ec7010d6e5"), null);
        if (mappedValue != null) {
            extras.putString(StringDecoder.StringDecryptor("ScKit-04a633e3d46425898bbc4fbda0d5b534", "ScKit-45dbe08027c86088"), mappedValue);
        }
        extras.putBoolean(StringDecoder.StringDecryptor("ScKit-3bc9db05c103951c9cbfd4305a281f4f", "ScKit-45dbe08027c86088"), true);
        // Every key of telemetrySettings is copied into the extras as a string, whatever its JSON
        // type.
        Iterator keys = remoteSettings.telemetrySettings.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            String value = remoteSettings.telemetrySettings.optString(key, null);
            if (key != null) {
                extras.putString(key, value);
            }
        }
        // The rebuilt extras go back into the copied network bundle under the key they were read
        // from.
        bundle.putBundle(extrasKey, extras);
        // The new AdRequest takes every field of the old one except the extras and network
        // bundles, which are the two rebuilt copies; it replaces reportBuilder.settings before
        // build.
        reportBuilder.settings = new AdRequest(adRequest.version, adRequest.createdAtMillis, extras, adRequest.gender, adRequest.keywords, adRequest.isTestDevice, adRequest.childDirectedTag, adRequest.designedForFamilies, adRequest.publisherId, adRequest.searchParams, adRequest.location, adRequest.contentUrl, bundle, adRequest.customTargeting, adRequest.categoryExclusions, adRequest.requestAgent, adRequest.requestPackage, adRequest.familyFlag, adRequest.adInfo, adRequest.underAgeTag, adRequest.maxContentRating, adRequest.neighboringUrls, adRequest.timeoutMillis, adRequest.requestOrigin);
        // build sees both the override app id and the rebuilt request.
        AdConfig builtConfig = reportBuilder.build();
        Bundle signalBundle = new Bundle();
        ParsedConfig parsedConfig = (ParsedConfig) adRequestBundle.response.parsedConfig;
        Bundle parsedBundle = new Bundle();
        // The ArrayList constructor throws NullPointerException on a null collection, so
        // parsedConfig.values and each host list below must be non-null.
        ArrayList valueList = new ArrayList(parsedConfig.values);
        parsedBundle.putStringArrayList(StringDecoder.StringDecryptor("ScKit-5f78bd2f92d853830251099c03a369b4", "ScKit-45dbe08027c86088"), valueList);
        int count = parsedConfig.count;
        parsedBundle.putInt(StringDecoder.StringDecryptor("ScKit-93839a33bc48de9676c4ba070f8cf813a683a2b75bec40b2ad7ec11d636e7242", "ScKit-45dbe08027c86088"), count);
        String label = parsedConfig.label;
        parsedBundle.putString(StringDecoder.StringDecryptor("ScKit-c2f3ad8b435bcd0b0e53b37ddfe9e1f6", "ScKit-45dbe08027c86088"), label);
        signalBundle.putBundle(StringDecoder.StringDecryptor("ScKit-bc49d6bbc36397d0d9bbc584477624e0bb2e56ad8e291b47a4f62760aa471527", "ScKit-45dbe08027c86088"), parsedBundle);
        // Taken from the original request config, not from the override that went into the built
        // config.
        String adUnitId = ((AdConfig) adRequestBundle.request.config).adUnitId;
        Bundle settingsBundle = new Bundle();
        settingsBundle.putString(StringDecoder.StringDecryptor("ScKit-7eb66e3c3eaf31d9d4b5a4536121d66f6566e7fff52bfa719393deb9c6475798", "ScKit-b4fb63202dec7042"), adUnitId);
        String sessionToken = remoteSettings.sessionToken;
        settingsBundle.putString(StringDecoder.StringDecryptor("ScKit-4d2f551d9e39148a302ae8bd0be38c32", "ScKit-b4fb63202dec7042"), sessionToken);
        ArrayList allowedHosts = new ArrayList(remoteSettings.allowedHosts);
        settingsBundle.putStringArrayList(StringDecoder.StringDecryptor("ScKit-269a8f28647138620b5fa62b23d8bbe7", "ScKit-b4fb63202dec7042"), allowedHosts);
        ArrayList trustedHosts = new ArrayList(remoteSettings.trustedHosts);
        settingsBundle.putStringArrayList(StringDecoder.StringDecryptor("ScKit-9e6ceaaf916ae45804f82c9421d9969e", "ScKit-b4fb63202dec7042"), trustedHosts);
        ArrayList ruleSetC = new ArrayList(remoteSettings.ruleSetC);
        settingsBundle.putStringArrayList(StringDecoder.StringDecryptor("ScKit-8d8a2020409ca09dbddae8c8192e6bd0624ee06bb0cf8852e3f27fcf9d579dcb", "ScKit-b4fb63202dec7042"), ruleSetC);
        ArrayList ruleSetA = new ArrayList(remoteSettings.ruleSetA);
        settingsBundle.putStringArrayList(StringDecoder.StringDecryptor("ScKit-3c53ddcbc0880721846ab389f167befa", "ScKit-b4fb63202dec7042"), ruleSetA);
        ArrayList excludedHosts = new ArrayList(remoteSettings.excludedHosts);
        settingsBundle.putStringArrayList(StringDecoder.StringDecryptor("ScKit-a3149575c08479ba93700f974faf51e15481e5ac49d6f48c2a605c18cbaba6a3", "ScKit-b4fb63202dec7042"), excludedHosts);
        ArrayList warningHosts = new ArrayList(remoteSettings.warningHosts);
        settingsBundle.putStringArrayList(StringDecoder.StringDecryptor("ScKit-df3569d0bc69454f059922ce093b2bfef5d06f12972e00961a708b479404702e", "ScKit-b4fb63202dec7042"), warningHosts);
        ArrayList reportHosts = new ArrayList(remoteSettings.reportHosts);
        settingsBundle.putStringArrayList(StringDecoder.StringDecryptor("ScKit-1bd81fe7156c103510080bb8a4005a43f355a23199e3dc409789f7a99459831b", "ScKit-0d001fad30121e91"), reportHosts);
        String primaryEndpoint = remoteSettings.primaryEndpoint;
        settingsBundle.putString(StringDecoder.StringDecryptor("ScKit-fc0ad4f25b67f4db76d1de27169897d5", "ScKit-0d001fad30121e91"), primaryEndpoint);
        String fallbackEndpoint = remoteSettings.fallbackEndpoint;
        settingsBundle.putString(StringDecoder.StringDecryptor("ScKit-b372f5ca74e75f9bdbfde7f26290ddd57cb9182941a274016c56f58a64bcf7ef", "ScKit-0d001fad30121e91"), fallbackEndpoint);
        boolean enableDebug = remoteSettings.enableDebug;
        settingsBundle.putBoolean(StringDecoder.StringDecryptor("ScKit-493b1df9471c6fd8fe36c78a75fef16bf52e31b23b83f8c25ea2602554c9f378", "ScKit-0d001fad30121e91"), enableDebug);
        // Page info is optional: when present it is sent as a one-element Bundle array, and when
        // absent its key is left out.
        if (remoteSettings.pageInfo != null) {
            Bundle pageBundle = new Bundle();
            int code = remoteSettings.pageInfo.code;
            pageBundle.putInt(StringDecoder.StringDecryptor("ScKit-3762ed7d624c13761f8dfc3a7eede618", "ScKit-0d001fad30121e91"), code);
            String name = remoteSettings.pageInfo.name;
            pageBundle.putString(StringDecoder.StringDecryptor("ScKit-7ae2a3959523eccf208c3a2871844067", "ScKit-0d001fad30121e91"), name);
            Bundle[] pageBundles = {pageBundle};
            settingsBundle.putParcelableArray(StringDecoder.StringDecryptor("ScKit-83877fabc787f273c9c7698fc553de2b", "ScKit-044b1d6256f4ec1a"), pageBundles);
        }
        signalBundle.putBundle(StringDecoder.StringDecryptor("ScKit-5e9d57da521a0916858109ea8a48446d0e0bb3bc28a3159e099bcaa6e7ab299c", "ScKit-044b1d6256f4ec1a"), settingsBundle);
        // The subclass receives the rebuilt config and a bundle that holds the parsed-config and
        // settings sub-bundles.
        return createSignalAd(builtConfig, signalBundle);
    }

    /**
     * Implemented by subclasses to start the actual load; the future they return is what
     * loadSignal returns.
     */
    public abstract ListenableFuture<AdT> createSignalAd(AdConfig signalConfig, Bundle bundle);
}

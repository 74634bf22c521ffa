/*
 * Gathers key-value pairs into the shared map of one KeyValueStore from several callbacks: consent
 * changes, metadata extras, load completion and account events. The load and account callbacks
 * then hand the whole store to the persister. Every key is produced at run time by
 * StringDecoder.decode, always with the same second argument. onAdRequestBundle passes the store
 * and dispatcher to KeyValueStore.dispatch, so which entries it sees depends on which callbacks
 * ran before it.
 */
package app.ads2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Objects;

import obfuscation.strings.runtime.support.crypto.decoder.StringDecoder;

public final class KeyValueSyncer implements EventSink, AdLoadListener, ConsentListener, ResultListener2 {
    public final KeyValueStore store;
    public final AdMetadata persister;
    public final AdsReceiver dispatcher;

    @Override
    public final void onConsentChanged(boolean consentGiven) {
        Flag<Boolean> flag = FeatureConfig.CONSENT_CHANGE_LOGGING;
        // Writes only while the consent-logging flag is on, and the entry does not depend on
        // consentGiven, so giving and withdrawing consent write the same pair.
        if (ConfigRegistry.instance.values.get(flag).booleanValue()) {
            this.store.map.put(StringDecoder.decode("ScKit-e9afc0814e25ebb9e82f49fb7aa392d2", "ScKit-a766810245099950"), StringDecoder.decode("ScKit-c56599c2f0c7e6db05b497eae5050d10", "ScKit-a766810245099950"));
        }
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        KeyValueStore keyValueStore = this.store;
        Bundle bundle = metadata.extras;
        // A null store fails here with NullPointerException before any entry is written.
        Objects.requireNonNull(keyValueStore);
        String firstKey = StringDecoder.decode("ScKit-896cf913c8940a65343376619160ab9d", "ScKit-a766810245099950");
        // Each extra is copied only if present, as its int in decimal; Bundle.getInt returns 0
        // when the value is not an int, so a String extra "5" would be stored as "0".
        if (bundle.containsKey(firstKey)) {
            keyValueStore.map.put(StringDecoder.decode("ScKit-1eba11d8226f431af10945a79e9aa004", "ScKit-a766810245099950"), Integer.toString(bundle.getInt(firstKey)));
        }
        String secondKey = StringDecoder.decode("ScKit-2bf3d31e836354ed91f1428d71f50a5f", "ScKit-a766810245099950");
        if (bundle.containsKey(secondKey)) {
            keyValueStore.map.put(StringDecoder.decode("ScKit-fba1785b3d816704a53c2ef80cd5deea", "ScKit-a766810245099950"), Integer.toString(bundle.getInt(secondKey)));
        }
    }

    @Override
    public final void onLoaded() {
        // This key is the same one dispatchEvent writes, so whichever method runs later sets its
        // value.
        this.store.map.put(StringDecoder.decode("ScKit-c8030e7b01061f0ab593e43600f3c73e", "ScKit-a766810245099950"), StringDecoder.decode("ScKit-cabc03630734d1f0e8fe4c2889309ec4", "ScKit-a766810245099950"));
        // Persists the whole store, including entries other callbacks wrote earlier.
        this.persister.persist(this.store);
    }

    @Override
    public final void onAdRequestBundle(AdRequestBundle adRequestBundle) {
        this.store.dispatch(adRequestBundle, this.dispatcher);
    }

    @Override
    public final void dispatchEvent(ParcelableAccount parcelableAccount) {
        KeyValueStore keyValueStore = this.store;
        HashMap<String, String> map = keyValueStore.map;
        String typeKey = StringDecoder.decode("ScKit-c8030e7b01061f0ab593e43600f3c73e", "ScKit-a766810245099950");
        String userIdKey = StringDecoder.decode("ScKit-eab9091e83021c96314f302477c91dab", "ScKit-a766810245099950");
        // The value stored is the user-id key name itself, which points to the entry written next.
        map.put(typeKey, userIdKey);
        String valueOf = String.valueOf(parcelableAccount.userId);
        keyValueStore.map.put(userIdKey, valueOf);
        // type is stored as it is; a null type puts a null value, which HashMap accepts.
        String str = parcelableAccount.type;
        keyValueStore.map.put(StringDecoder.decode("ScKit-2891a3e9270a1028f81975a0a5c1af59", "ScKit-a766810245099950"), str);
        this.persister.persist(this.store);
    }

    /**
     * Fields are assigned without checks, so a null argument fails only when a callback uses it.
     */
    public KeyValueSyncer(KeyValueStore keyValueStore, AdMetadata adMetadata, AdsReceiver adsReceiver) {
        this.store = keyValueStore;
        this.persister = adMetadata;
        this.dispatcher = adsReceiver;
    }
}

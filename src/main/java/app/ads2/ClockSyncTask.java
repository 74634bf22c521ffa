/*
 * Calls a static method through reflection to get a string, parses that string into a pair of long
 * values, and writes them as the start and end times of the shared message builder. Both writes
 * happen under the builder's lock. The builder is copied first if it has already been built.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

import protect.strings.kit.runtime.core.decoder.StringDecoder;

public final class ClockSyncTask extends AsyncTask2 {
    public ClockSyncTask(DexLoader dexLoader, AdRequestBuilder4 requestBuilder, int i) {
        super(dexLoader, StringDecoder.StringDecryptor("ScKit-b47e90dcc12ba4458c6b861e05c1b03e33d084da08b9b534d74397da507ea0e717ec249e88ef90aab718e399cd73bbaf83f1fe882e35a5dfa4e703ea2e2688b3bd5dec27662f01cb9ce617eb7a29b0ab", "ScKit-28955d3e32029a38"), StringDecoder.StringDecryptor("ScKit-e14a3c4796c3522f056c4a7b47f891b5d3e223eeb5e3276222085da340fad9cace154886655a66516dfabfe2e4b1f69a", "ScKit-28955d3e32029a38"), requestBuilder, i, 3);
    }

    @Override
    public final void updateTimestamps() throws IllegalAccessException, InvocationTargetException {
        // The flag read from the config registry becomes the second argument of the reflected
        // call.
        boolean flagEnabled = ConfigRegistry.instance.reader.get(FeatureConfig.flagSetting134).booleanValue();
        // The null receiver means method must be static; its result is cast to String, so any
        // other return type throws ClassCastException.
        String tempAd = (String)method.invoke(null,
                this.loader.context,
                flagEnabled);
        FeaturedVodAdapter ad = new FeaturedVodAdapter(tempAd);
        // Holding the builder's lock keeps the start and end writes together for any other code
        // that synchronizes on the same builder.
        synchronized (this.message) {
            MessageBuilder startBuilder = this.message;
            long start = ad.first;
            // Copy the shared instance before the first change
            if (startBuilder.isBuilt) {
                startBuilder.copyOnWrite();
                startBuilder.isBuilt = false;
            }
            TimingMessage.setStartTime((TimingMessage) startBuilder.instance, start);
            MessageBuilder endBuilder = this.message;
            long end = ad.second;
            // endBuilder is the same field read again, and the earlier block already left isBuilt
            // false, so this copy is normally skipped inside the lock.
            if (endBuilder.isBuilt) {
                endBuilder.copyOnWrite();
                endBuilder.isBuilt = false;
            }
            TimingMessage.setEndTime((TimingMessage) endBuilder.instance, end);
        }
    }
}

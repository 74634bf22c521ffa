package app.ads2;

import java.lang.reflect.InvocationTargetException;

import app.strings.kit.crypto.runtime.decode.StringDecoder;

public final class TimestampSyncTask extends AsyncTask2 {
    public TimestampSyncTask(DexLoader dexLoader, AdRequestBuilder4 requestBuilder, int taskType) {
        super(dexLoader, StringDecoder.StringDecryptor("ScKit-2858a7b4f7c5cea06b25e9126684146692def29d661d0f1624e322f34a7bb7d639f3a6a2d1e9a49a5050e89b4e27425264a25b27db81f9af58b6cbefe69fd5ed911f3680336d7f8107d7c413456c3bc8", "ScKit-a410bce339884db2"), StringDecoder.StringDecryptor("ScKit-8525903090bb471da8aa8edf0bad71278638c1500c601d66d4e33db059ccebb108edc54c858e9b72c7474d847fee344b", "ScKit-a410bce339884db2"), requestBuilder, taskType, 51);
    }

    @Override
    public final void run() throws IllegalAccessException, InvocationTargetException {
        // Both values are set under one lock on the builder, so they are applied together.
        synchronized (this.builder) {
            // Invokes a static method whose result must be a String. Reflection failures propagate
            // to the caller.
            String result = (String) method.invoke(null);
            FeaturedVodAdapter vodInfo = new FeaturedVodAdapter(result);
            long firstValue = vodInfo.first;
            MessageBuilder mb1 = this.builder;
            // A builder that is already built is made mutable once before writing, and isBuilt is
            // cleared so the second write does not copy again.
            if (mb1.isBuilt) {
                mb1.makeMutableCopy();
                mb1.isBuilt = false;
            }
            CollectedSignals.setFirstValue((CollectedSignals) mb1.instance, firstValue);
            long secondValue = vodInfo.second;
            MessageBuilder mb2 = this.builder;
            if (mb2.isBuilt) {
                mb2.makeMutableCopy();
                mb2.isBuilt = false;
            }
            CollectedSignals.setSecondValue((CollectedSignals) mb2.instance, secondValue);
        }
    }
}

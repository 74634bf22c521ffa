/*
 * Fills a Bundle handed to fill in one of two ways, chosen by which constructor built the object.
 * Mode 0 pairs a SignalBundleBuilder with a prepared Bundle, and mode 1 pairs two JSON objects.
 * The untyped primary and secondary fields hold the pair and are cast back in fill according to
 * mode, so a mismatched cast cannot occur through these constructors.
 */
package app.ads2;

import android.os.Bundle;

import java.util.Objects;

import org.json.JSONObject;

import strings.StringDecoder;

public final class BundleFiller3 implements BundleFiller
{

    public BundleFiller3(SignalBundleBuilder signalbundlebuilder, Bundle bundle)
    {
        mode = 0;
        this.primary = signalbundlebuilder;
        this.secondary = bundle;
    }


    public BundleFiller3(JSONObject jsonobject, JSONObject jsonobject1)
    {
        mode = 1;
        primary = jsonobject;
        secondary = jsonobject1;
    }

    @Override
    public final void fill(Object obj)
    {
        // Any mode other than 0 takes the JSON branch; the two constructors only ever produce 0 or
        // 1.
        switch (mode)
        {
        case 0: // '\0'
        {
            SignalBundleBuilder signalbundlebuilder = (SignalBundleBuilder)primary;
            Bundle bundle = (Bundle)secondary;
            Bundle bundle1 = (Bundle)obj;
            // Throws when no builder was given, even on the branch that writes only the Bundle
            // supplied at construction.
            Objects.requireNonNull(signalbundlebuilder);
            Flag<Boolean> flag = FeatureConfig.useProvidedSignals;
            ConfigRegistry configregistry = ConfigRegistry.settings;
            // Three sources feed the same key. When useProvidedSignals is on, the Bundle supplied
            // at construction is used. Otherwise the cache is prepared for the config key and
            // signals are collected fresh. When synchronizedSignals is on, prepare and collect run
            // under the class-wide lock, so concurrent fillers cannot interleave them.
            if (configregistry.values.get(flag).booleanValue())
            {
                bundle1.putBundle(StringDecoder.StringDecryptor("ScKit-3b29fcbd5b04b070c91b77e4d2bb9288", "ScKit-7dbd1c95269575ab"), bundle);
            } else
            {
                Flag<Boolean> flag1 = FeatureConfig.synchronizedSignals;
                if (configregistry.values.get(flag1).booleanValue())
                {
                    synchronized (SignalBundleBuilder.lock)
                    {
                        signalbundlebuilder.cache.prepare(signalbundlebuilder.config.key);
                        bundle1.putBundle(StringDecoder.StringDecryptor("ScKit-3b29fcbd5b04b070c91b77e4d2bb9288", "ScKit-7dbd1c95269575ab"), signalbundlebuilder.collector.collect());
                    }
                } else
                {
                    signalbundlebuilder.cache.prepare(signalbundlebuilder.config.key);
                    bundle1.putBundle(StringDecoder.StringDecryptor("ScKit-3b29fcbd5b04b070c91b77e4d2bb9288", "ScKit-7dbd1c95269575ab"), signalbundlebuilder.collector.collect());
                }
            }
            bundle1.putString(StringDecoder.StringDecryptor("ScKit-fe962e6e784cfda9f5a1240a0e3edd15", "ScKit-7dbd1c95269575ab"), signalbundlebuilder.token);
            // In a test environment the signal is written as an empty string instead of the
            // builder's value; the key is written either way.
            String s3 = signalbundlebuilder.environment.isTest() ? "" : signalbundlebuilder.signal;
            bundle1.putString(StringDecoder.StringDecryptor("ScKit-c118caacbe8060be1d85cb1e450f1743", "ScKit-7dbd1c95269575ab"), s3);
            return;
        }

        default:
        {
            Bundle bundle2 = (Bundle)obj;
            JSONObject jsonobject = (JSONObject)primary;
            // Each JSON object is stored as its string form only when non-null, so a missing
            // object leaves its key out of the Bundle rather than storing null.
            if (jsonobject != null)
            {
                String s1 = jsonobject.toString();
                bundle2.putString(StringDecoder.StringDecryptor("ScKit-1374eda5c6de473c12706340e9d94240", "ScKit-7dbd1c95269575ab"), s1);
            }
            JSONObject jsonobject1 = (JSONObject)secondary;
            if (jsonobject1 != null)
            {
                String s = jsonobject1.toString();
                bundle2.putString(StringDecoder.StringDecryptor("ScKit-88daef9b0075c757e278f6a1fe529274", "ScKit-7dbd1c95269575ab"), s);
            }
            return;
        }
        }
    }

    public final int mode;
    public final Object primary;
    public final Object secondary;
}

/*
 * Turns an adapter class name into an adapter object for the binder-facing stub. The factory
 * methods load the class without initializing it, test which adapter type it is, build it with its
 * no-argument constructor, and wrap it in MediationAdapterWrapper2, ServiceOwner or
 * RtbAdapterWrapper; the two predicates only test the type. Factory failures reach callers as an
 * undeclared RemoteException through sneakyThrow, while the predicates log the name and return
 * false.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.ads.mediation.AdUrlAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

import java.util.Map;

import app.customevent.CustomEventBase;
import app.customevent.CustomEventExtrasBase;
import app.mediation.AdNetworkExtras;
import app.mediation.LegacyNetworkAdapter;
import app.task.SafeLogger;
import strings.StringDecoder;

public final class AdapterLoader extends RemoteServiceStub2 {
    /**
     * Extras instances keyed by extras class, read by createAdapter through
     * getAdditionalParametersType(); a missing key hands the adapter null extras, and a null map
     * throws inside createAdapter's try blocks.
     */
    public Map<Class<Object>, Object> adapterExtras;

    // The binder side calls these by transaction code (RemoteServiceStub2); a caller in this
    // process reaches them through RequestOptions2's names.
    @Override
    public final IInterface getController(String className) {
        return createAdapter(className);
    }

    @Override
    public final boolean isSupported(String className) {
        return isCustomEventClass(className);
    }

    @Override
    public final IInterface getSession(String className) {
        return createRtbAdapter(className);
    }

    @Override
    public final boolean isAvailable(String className) {
        return isLegacyAdapterClass(className);
    }

    /**
     * Returns true only when the class loads through this class's loader and is a CustomEventBase;
     * initialize=false keeps static initializers from running for a type check. Any Throwable,
     * such as a missing class or a null name, is logged and gives false.
     */
    public final boolean isCustomEventClass(String str) {
        try {
            return CustomEventBase.class.isAssignableFrom(Class.forName(str, false, AdapterLoader.class.getClassLoader()));
        } catch (Throwable th) {
            SafeLogger.logWarn(new StringBuilder(String.valueOf(str).length() + 88).append(StringDecoder.StringDecryptor("ScKit-f02879a8e88aaee7d311df535c2d2bfef68305030007496546f2b27be916b007a00525bbb7c3f9f39d3aa6ee1572d9980ff903bbeaf42499998db8e9d2658599", "ScKit-96ac33313958b858")).append(str).append(StringDecoder.StringDecryptor("ScKit-52493ba6a0f240830f728302582e101ea9fcdb30821e156ac5a6dc1e0de37e7eac2c751a7c05187192922875a8c8fa20", "ScKit-96ac33313958b858")).toString());
            return false;
        }
    }

    /**
     * Tries reflective loading first: LegacyNetworkAdapter is tested before LifecycleAdapter and
     * SdkAdapter, so a class that is both goes to MediationAdapterWrapper2. Every failure there,
     * including the RemoteException thrown for an unmatched type, lands in the catch below, which
     * switches to matching the name against four fixed names whose bundled adapters are built
     * directly.
     */
    public final RemoteController createAdapter(String str) {
        try {
            String DecryptedString = StringDecoder.StringDecryptor("ScKit-a30be233ba9aefe6f44dd19b7584eae31b67a41ccc76578acb559a1cf5d0a8bb23278a8b60a216a7bb40000a2d097049", "ScKit-96ac33313958b858");
            try {
                RemoteController mediationAdapterWrapper2;
                Class cls = Class.forName(str, false, AdapterLoader.class.getClassLoader());
                if (LegacyNetworkAdapter.class.isAssignableFrom(cls)) {
                    LegacyNetworkAdapter legacyAdapter = (LegacyNetworkAdapter) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    // The extras are looked up by the adapter's own declared extras type.
                    mediationAdapterWrapper2 = new MediationAdapterWrapper2(legacyAdapter, (AdNetworkExtras) this.adapterExtras.get(legacyAdapter.getAdditionalParametersType()));
                } else if (mediation.LifecycleAdapter.class.isAssignableFrom(cls)) {
                    mediationAdapterWrapper2 = new ServiceOwner((mediation.LifecycleAdapter) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]));
                } else if (mediation.SdkAdapter.class.isAssignableFrom(cls)) {
                    mediationAdapterWrapper2 = new ServiceOwner((mediation.SdkAdapter) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]));
                } else {
                    SafeLogger.logWarn(new StringBuilder(String.valueOf(str).length() + 64).append(DecryptedString).append(str).append(StringDecoder.StringDecryptor("ScKit-9542702ea1536546557bebbf2400e779f261d00ea33ba476230b60e6e887c53b", "ScKit-96ac33313958b858")).toString());
                    throw new RemoteException();
                }
                return mediationAdapterWrapper2;
            } catch (Throwable th) {
                try {
                    // Each comparison is exact string equality, so a name that differs in any
                    // character falls through to the RemoteException below.
                    SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-71e437f592e075ca39736a9e6f0065be9b5ba1f70d7cb130627a6580e1f9bcf21ee4645cf196a502c88c4c75b5774b8f6f36bc3447c3afe35f4a5ba50b2e41b7", "ScKit-96ac33313958b858"));
                    if (StringDecoder.StringDecryptor("ScKit-5d1d8f1910328a327f5992384c41fd2d1dce477c9e48de19391d28821cd2a0d1ecbd0d9f16f2f67c5ff7693aa3c4f1e7", "ScKit-96ac33313958b858").equals(str)) {
                        return new ServiceOwner(new AdMobAdapter());
                    }
                    if (StringDecoder.StringDecryptor("ScKit-3e3a3ce002c8d952abb69999a432419556eb77c52d00d7923f0a8f8ecdb85fb091a648d515f0bf09d0d3fee3e0f60e59", "ScKit-b7190b85cd8bdd7e").equals(str)) {
                        return new ServiceOwner(new AdUrlAdapter());
                    }
                    if (StringDecoder.StringDecryptor("ScKit-a465311b4d16ce7d6636c99a6e3c04f4f6fa0399d1f6163daf02d35b669ef02c0fe913c95421bceacb9c278d7556ac9320de4857c023c68447916585dcb55db4cd9309502f1bb68b47e42a50d3a678f9", "ScKit-b7190b85cd8bdd7e").equals(str)) {
                        return new ServiceOwner(new CustomEventAdapter());
                    }
                    // This name builds the customevent adapter inside MediationAdapterWrapper2
                    // with its CustomEventExtrasBase from adapterExtras, unlike the three
                    // ServiceOwner cases above.
                    if (StringDecoder.StringDecryptor("ScKit-3e3a3ce002c8d952abb69999a4324195e19ab54e79fb1b6cbb2139f6cb4f156d786a39cb1ec4c2ef005a1f42cd7e861ffb012952b2aeeabc849860adcdc84349", "ScKit-b7190b85cd8bdd7e").equals(str)) {
                        com.google.ads.mediation.customevent.CustomEventAdapter customEventAdapter = new com.google.ads.mediation.customevent.CustomEventAdapter();
                        return new MediationAdapterWrapper2(customEventAdapter, (CustomEventExtrasBase) this.adapterExtras.get(customEventAdapter.getAdditionalParametersType()));
                    }
                } catch (Throwable th2) {
                    // Reached when a fallback constructor or lookup throws, such as a null
                    // adapterExtras in the last case; the cause is logged before RemoteException
                    // is thrown.
                    SafeLogger.logWarn(new StringBuilder(String.valueOf(str).length() + 43).append(DecryptedString).append(str).append(StringDecoder.StringDecryptor("ScKit-cab6fb7de5978f9d730531477562e90a", "ScKit-b7190b85cd8bdd7e")).toString(), th2);
                }
                throw new RemoteException();
            }
        } catch (Throwable th3) {
            // RemoteException is checked and not declared by this method, so it goes through
            // sneakyThrow to reach the caller unchanged.
            throw sneakyThrow(th3);
        }
    }

    /**
     * Builds an RtbAdapterWrapper around a no-argument instance of the named class, loaded through
     * SetFactory's class loader rather than this class's. A missing class, a class that is not an
     * RtbAdapter (the cast fails) or a failing constructor all become a RemoteException.
     */
    public final ServiceApi createRtbAdapter(String str) {
        try {
            try {
                return new RtbAdapterWrapper((RtbAdapter) Class.forName(str, false, SetFactory.class.getClassLoader()).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]));
            } catch (Throwable th) {
                throw new RemoteException();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * True only for classes assignable to mediation.SdkAdapter, loaded uninitialized as in
     * isCustomEventClass; lookup failures log the name and return false.
     */
    public final boolean isLegacyAdapterClass(String str) {
        try {
            return mediation.SdkAdapter.class.isAssignableFrom(Class.forName(str, false, AdapterLoader.class.getClassLoader()));
        } catch (Throwable th) {
            SafeLogger.logWarn(new StringBuilder(String.valueOf(str).length() + 104).append(StringDecoder.StringDecryptor("ScKit-3c54d04c4f05dd253479816f494be1a827ee5b629f17652374d8e08551d0d3aa0f96492194860fda38b8a6a1c865ce6dc63d680e2cc31d8828d080bb5adb2a4d", "ScKit-b7190b85cd8bdd7e")).append(str).append(StringDecoder.StringDecryptor("ScKit-ee8a45bfc24add2a347de78444fcdd1e27ee5b629f17652374d8e08551d0d3aa9f2dad95618e6cac4a691c26c497dd9e", "ScKit-b7190b85cd8bdd7e")).toString());
            return false;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declaring a RuntimeException return lets callers write throw sneakyThrow(x), so the
        // compiler treats the call site as never completing; the method itself always throws.
        throw (T) thrown;
    }
}

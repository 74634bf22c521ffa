/*
 * Resolves an object once, at class load, by calling a static no-argument method found by
 * reflection, then probes methods on a class looked up by name. Lookups fail soft: a failure
 * leaves the instance or method null, while ThreadDeath is always rethrown.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import strings.StringDecoder;

public final class ReflectionHelper {
    public static final Object hiddenInstance;
    static {
        Object instance = null;
        try {
            // Loads the class through the bootstrap loader (null loader) without running its
            // static initializer, then invokes the static method with a null receiver.
            instance = Class.forName(StringDecoder.StringDecryptor("ScKit-b1dfdd905e6ed43792a409e450ab07b21722b56590449bcf1343f5e92f8149ea", "ScKit-d2ce91b489fef2c0"), false, null)
                    .getMethod(StringDecoder.StringDecryptor("ScKit-7166b67189cf1989995bf780bf9699ff0093e842db409a889a423b8f8030ed16", "ScKit-d2ce91b489fef2c0")).invoke(null);
        } catch(ThreadDeath e) {
            throw e;
        } catch(Throwable exception) {
        }
        hiddenInstance = instance;

        if(ReflectionHelper.hiddenInstance != null) {
            Class[] argClasses = new Class[]{Throwable.class, int.class};
            // Only checks that the two-argument method resolves; the returned Method is discarded.
            ReflectionHelper.findMethod(StringDecoder.StringDecryptor("ScKit-d7ab62354bc11fc60056044f44d84df54d324b84789ef174ad5b0b27092d4caa", "ScKit-d2ce91b489fef2c0"), argClasses);
        }

        if(ReflectionHelper.hiddenInstance != null) {
            try {
                Class[] args = new Class[]{Throwable.class};
                Method method2 = ReflectionHelper.findMethod(StringDecoder.StringDecryptor("ScKit-20835b3aa94b1a309d0e465599796eb2f41a0d710a6b820fb7d5d3813d8570b4", "ScKit-d2ce91b489fef2c0"), args);
                if(method2 != null) {
                    // Calls the one-argument method on the resolved instance with a fresh
                    // Throwable; the reflection and invocation failures caught below are ignored.
                    method2.invoke(ReflectionHelper.hiddenInstance, new Throwable());
                }
            } catch(UnsupportedOperationException | IllegalAccessException | InvocationTargetException e1) {
            }
        }
    }

    public static Method findMethod(String name, Class<?>... args) {
        try {
            // Public lookup by exact name and parameter types on a bootstrap-loaded class; a
            // missing class or method yields null instead of an exception.
            return Class.forName(StringDecoder.StringDecryptor("ScKit-1d96ca4facb1486af6a01ab48cd4c86250807e98b328194a6e514290853ab516", "ScKit-d2ce91b489fef2c0"), false, null).getMethod(name, args);
        } catch(ThreadDeath death) {
            throw death;
        } catch(Throwable exception) {
            return null;
        }
    }
}

/*
 * Builds a ClassRouter over two ProviderFactory2 instances, consulted in array order. The built-in
 * RemoteCreatorFactory comes first. Second comes a factory obtained by calling a static
 * no-argument method on a class loaded by name. If that lookup fails, the shared
 * UnsupportedProviderFactory is used instead.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

import strings.StringDecoder;

public final class ReflectiveProvider implements SchemaFactory {
    /**
     * One shared fallback instance, used by every ReflectiveProvider whose reflective load fails.
     */
    public static final ProviderFactory2 FALLBACK_FACTORY = new UnsupportedProviderFactory();
    public final ProviderFactory2 infoFactory;

    public ReflectiveProvider() {
        ProviderFactory2 builtInFactory = RemoteCreatorFactory.INSTANCE;
        ProviderFactory2 loadedFactory;

        // The second factory is loaded reflectively; any failure falls back to the default one.
        try {
            // invoke(null) calls a static method. A missing class or method, an exception thrown
            // by the method, or a result of the wrong type is caught below.
            loadedFactory = (ProviderFactory2) Class.forName(StringDecoder.StringDecryptor("ScKit-bcb145d9b0076665c9fb1234ad1c77fd84c0887620da48d1934f167dd09542176045c1da703b78f4dcbe89944d9ef5a61e65a43be4484adf94634106ddce66eb", "ScKit-f24daa81ed0a0109"))
                    .getDeclaredMethod(StringDecoder.StringDecryptor("ScKit-69da7d5a018caeb66235bc837481d987", "ScKit-f24daa81ed0a0109")).invoke(null);
        } catch (Exception e) {
            loadedFactory = FALLBACK_FACTORY;
        }

        // The built-in factory is placed first in the array.
        this.infoFactory = new ClassRouter(new ProviderFactory2[]{builtInFactory, loadedFactory});
        // Reading this static field makes the JVM initialize ProtoUtil if that has not already
        // happened.
        Charset charset = ProtoUtil.defaultCharset;
    }
}

package app.ads2;

import strings.StringDecoder;

/**
 * Holds an AdImpl loaded by reflection, if available, and a default instance.
 */
public final class ImplLoader {

    public static final AdImpl defaultImpl;
    public static final AdImpl dynamicImpl;

    static {
        AdImpl impl = null;

        // Attempt to load an implementation class using reflection
        try {
            // Any failure to find, construct or cast the class leaves dynamicImpl null, so callers
            // must check it before use.
            Class<?> dynamicClass = Class.forName(StringDecoder.StringDecryptor(
                "ScKit-a1d2b20cf0e44440ffabbdb2276936a7e77fc815495e3742ba111eb4fe08397b60cb9ca2e86dff931601ff377890bcc6", 
                "ScKit-7f5e1f653a988783"));

            impl = (AdImpl) dynamicClass.getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
            // If reflection fails, dynamicImpl remains null
        }

        dynamicImpl = impl;

        // defaultImpl is always set and can be used when dynamicImpl is null.
        defaultImpl = new AdImpl();
    }
}

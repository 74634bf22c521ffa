/*
 * Chooses schema implementations once at class load. primaryImpl is made by reflection from a
 * class name and is null if that fails, while defaultImpl is always a plain SchemaImpl.
 */
package app.flags;

import obfuscation.runtime.strings.codec.text.decoder.StringDecoder;

public final class ServiceLoader2 {
    public static final SchemaImpl primaryImpl;

    public static final SchemaImpl defaultImpl;

    static {
        SchemaImpl product = null;
        try {
            String reflectionClass = StringDecoder.StringDecryptor("ScKit-2e41fdb0985f1192edbcaaf6d349d041462eb42711beb5c8e9f2552e986f6ab9bb8b84f9a9d0049db8cccfb4186b9699", "ScKit-bdf7a8437de17cc8");
            // The class needs a no-argument constructor. A missing class, a failing constructor or
            // a failed cast all leave product null.
            product = (SchemaImpl) Class.forName(reflectionClass)
                    .getDeclaredConstructor()
                    .newInstance();
        } catch (Exception ignored) {
            // Stays null when the class cannot be loaded.
        }
        primaryImpl = product;
        defaultImpl = new SchemaImpl();
    }
}

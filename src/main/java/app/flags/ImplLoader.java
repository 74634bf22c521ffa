/*
 * Offers two ServiceActions factories. NOOP_FACTORY is always a DefaultServiceActions. FACTORY is
 * created once, reflectively, through a named class's no-argument constructor, so callers must
 * allow for FACTORY being null.
 */
package app.flags;

import strings.StringDecoder;

public final class ImplLoader {
    public static final ServiceActions<?> NOOP_FACTORY = new DefaultServiceActions();
    public static final ServiceActions<?> FACTORY;

    static {
        // Loaded reflectively; stays null when the class cannot be instantiated.
        ServiceActions serviceActions = null;
        try {
            serviceActions = (ServiceActions) Class.forName(StringDecoder.StringDecryptor("ScKit-d61f5c6fcb97aab50f5c11a22a96eeb6b1cb0e7e0a1e9552752d8df0294a742815a5a5949f8e746737583635c96d7d8b", "ScKit-7a0ca91d70f43705")).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        FACTORY = serviceActions;
    }
}

/*
 * Supplier whose get() returns a different kind of object depending on the type code fixed at
 * construction, and checks that the result is non-null before returning it.
 */
package app.ads2;

import java.util.Objects;
import java.util.UUID;

import checks.Preconditions;
import app.core.AppContainer;
import strings.protect.codec.text.runtime.decoder.StringDecoder;
import support.Logger2;
import app.task.SdkUtils;

public final class ObjectSupplier implements Supplier2 {
    public final int type;

    public ObjectSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        Object value;
        final int type = this.type;
        final String string = StringDecoder.StringDecryptor("ScKit-9edbf2c6239c3e7ca19b4da1f3217ec988427d7acb4b4a8b55bb0376646b8a488225c2be93b0fd317f2397a9f67d5ea0066bef0f39d3f922193dbb7251198034",
                "ScKit-077e8127f68f083e");
        // Types 0 and 1 build new objects with fixed arguments, type 2 returns a new random UUID
        // string on each call, and any other code falls back to Preconditions.defaultScope().
        switch (type) {
            case 0: {
                value = new Logger2(9);
                break;
            }
            case 1:
                value = new IntTriple(17, 18, 1006);
                break;
            case 2:
                SdkUtils sdkUtils = AppContainer.instance.sdkUtils;
                value = UUID.randomUUID().toString();
                break;
            default: {
                value = Preconditions.defaultScope();
            }
        }
        final Object o = value;
        // The first three branches cannot yield null, so this check only matters for the
        // defaultScope() result; a null result throws with the decoded message.
        Objects.requireNonNull(o, string);
        return o;
    }
}

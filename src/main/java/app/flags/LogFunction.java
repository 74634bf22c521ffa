/*
 * A script function that passes a log call to EventForwarder with a level, a message and up to
 * three extra string arguments. It also passes the verbose and strict flags fixed at construction.
 * A single argument is logged as the message at level 3. With two or more, the first argument is a
 * numeric script level translated to the forwarder's code, and the second is the message.
 */
package app.flags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.di.MiscUtils;
import app.measurement.EventForwarder;
import v1.Context2;
import strings.StringDecoder;

public final class LogFunction extends MapValue {
    public final ScriptFunction bridge;
    public final boolean strict;
    public final boolean verbose;

    public LogFunction(ScriptFunction bridge, boolean verbose, boolean strict) {
        super(StringDecoder.StringDecryptor("ScKit-5844dfe75260f5d3458740f2ae653a01", "ScKit-884f0fc90d064469"));
        this.bridge = bridge;
        this.verbose = verbose;
        this.strict = strict;
    }

    @Override
    public final ScriptValue callFunction(Context2 context, List<ScriptValue> list) {
        // At least one argument is required; fewer fails here.
        MiscUtils.checkSizeAtLeast(StringDecoder.StringDecryptor("ScKit-5844dfe75260f5d3458740f2ae653a01", "ScKit-884f0fc90d064469"), 1, list);
        // A lone argument is the message itself, sent at level 3 with an empty argument list.
        if (list.size() == 1) {
            ((EventForwarder) this.bridge.target).logWithLevel(3, context.resolve(list.get(0)).asString(), Collections.<String>emptyList(), this.verbose, this.strict);
            return ScriptValue.NULL;
        }
        // Map the script's level argument onto the forwarder's level codes.
        int unsignedInt = MiscUtils.toUnsignedInt(context.resolve(list.get(0)).asNumber());
        // Translation: script level 2 gives 4, 3 gives 1, 5 gives 5, 6 gives 2, and any other
        // value gives the default 3. For example, 6 fails the first three tests, is set to 3, then
        // is matched and becomes 2.
        int i = 4;
        if (unsignedInt != 2) {
            if (unsignedInt != 3) {
                i = 5;
                if (unsignedInt != 5) {
                    i = 3;
                    if (unsignedInt == 6) {
                        i = 2;
                    }
                }
            } else {
                i = 1;
            }
        }
        String asString = context.resolve(list.get(1)).asString();
        // Index of the first extra argument, just past the level and the message.
        int i2 = 2;
        if (list.size() == 2) {
            ((EventForwarder) this.bridge.target).logWithLevel(i, asString, Collections.<String>emptyList(), this.verbose, this.strict);
            return ScriptValue.NULL;
        }
        ArrayList arrayList = new ArrayList();
        // Only indices 2 to 4 are read, so at most three extras are forwarded. With seven
        // arguments, indices 2, 3 and 4 are sent and the rest are ignored.
        while (i2 < Math.min(list.size(), 5)) {
            arrayList.add(context.resolve(list.get(i2)).asString());
            i2++;
        }
        ((EventForwarder) this.bridge.target).logWithLevel(i, asString, arrayList, this.verbose, this.strict);
        return ScriptValue.NULL;
    }
}

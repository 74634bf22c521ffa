package app.flags;

import java.util.HashMap;
import java.util.Map;

/** Stands in for a part of the analytics SDK that the project does not hold. */
/*
 * The functions a loaded entry may call are put in scope.functions.entries before load(); loading
 * an entry runs nothing.
 */
public final class ListenerRegistry {
    public final Scope scope = new Scope();

    public void load(ProtoMessage2 entry) throws ParseException2 {
    }

    /** The scope a loaded entry runs in. */
    public static final class Scope {
        public final Functions functions = new Functions();
    }

    /** The functions of a scope, by name. */
    public static final class Functions {
        public final Map<String, Object> entries = new HashMap<>();
    }
}

package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Stands in for a class with several roles, here in its role as a registry of named factories:
 * a maps each name to the Callable that makes its value.
 */
public class p_2 {
    public final Map<String, Callable<?>> a = new HashMap<>();
}

package com.google.ads.mediation;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Stands in for the legacy mediation server parameters base (shrunk name). A network's subclass
 * declares public String fields; a(map) fills each field whose name is a key of the map with that
 * key's value, then calls b() so the subclass can derive further values.
 */
public abstract class a_2 {
    public void a(Map<String, String> parameters) {
        for (Field field : getClass().getFields()) {
            if (field.getType() != String.class || Modifier.isStatic(field.getModifiers())
                    || Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            String value = parameters.get(field.getName());
            if (value != null) {
                try {
                    field.set(this, value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        b();
    }

    /** Called after the fields are filled; does nothing unless a subclass overrides it. */
    protected void b() {
    }
}

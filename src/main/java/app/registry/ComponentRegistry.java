/*
 * Pairs a name with a map keyed by Class, with equality and hashing derived from both fields.
 */
package app.registry;

import java.util.Collections;
import java.util.Map;

import strings.StringDecoder;

public final class ComponentRegistry {
    public final String name;
    public final Map<Class<?>, Object> components;

    public ComponentRegistry(String name, Map<Class<?>, Object> components) {
        this.name = name;
        // The map is stored as passed, so later changes made through the caller's reference show
        // up in equals, hashCode and toString.
        this.components = components;
    }

    public static ComponentRegistry ofName(String name) {
        return new ComponentRegistry(name, Collections.emptyMap());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ComponentRegistry)) {
            return false;
        } else {
            ComponentRegistry registry = (ComponentRegistry)other;
            return !this.name.equals(registry.name) ? false : this.components.equals(registry.components);
        }
    }

    @Override
    public int hashCode() {
        // For ofName("x"), the empty map hashes to 0 and "x" hashes to 120, giving 31 * 120 + 0 =
        // 3720.
        return this.name.hashCode() * 31 + this.components.hashCode();
    }

    @Override
    public String toString() {
        // Only the map's values appear in the text; its Class keys are left out.
        return StringDecoder.decrypt("ScKit-380832fe9ef75a5e1a0b87822ffe6f8f6d28338fe9da25b295530ddae2158ac7", "ScKit-695d5340d8cf6113") + this.name + StringDecoder.decrypt("ScKit-43d8ea690ae30a884a95e8befb657537", "ScKit-695d5340d8cf6113") + this.components.values() + StringDecoder.decrypt("ScKit-fd95dccd9ee6b8a9b0bf05abc869cbbf", "ScKit-695d5340d8cf6113");
    }
}

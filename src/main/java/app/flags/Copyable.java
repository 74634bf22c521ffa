package app.flags;

/** A script value with named properties (objects, arrays, functions). */
public interface Copyable {
    ScriptValue getProperty(String name);

    void setProperty(String name, ScriptValue value);

    boolean hasProperty(String name);
}

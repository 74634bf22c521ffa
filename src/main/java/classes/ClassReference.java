package classes;

import types.TypeReference;

/** A type reference backed by a Java class. */
public class ClassReference<T> implements TypeReference<T> {
    public final Class<T> javaClass;

    public ClassReference(Class<T> javaClass) {
        this.javaClass = javaClass;
    }

    public Class<T> getJavaClass() {
        return javaClass;
    }
}

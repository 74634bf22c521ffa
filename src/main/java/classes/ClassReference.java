package classes;

import types.TypeReference;

/** A type reference backed by a Java class. */
public class ClassReference<T> implements TypeReference<T> {
    public Class<T> javaClass;

    public Class<T> getJavaClass() {
        return javaClass;
    }
}

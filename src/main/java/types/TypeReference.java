package types;

/** A reference to a type, as CoreUtils.toBoxedClass takes it. */
public interface TypeReference<T> {
}

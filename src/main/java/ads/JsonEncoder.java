package ads;

/** Turns an input into the JSON value passed to a script. */
public interface JsonEncoder<T> {
    Object encode(T input) throws Exception;
}

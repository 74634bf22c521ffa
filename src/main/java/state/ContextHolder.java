package state;

/** Sorted integer keys and the entries they index, searched by CoreUtils.findKeyIndex. */
public class ContextHolder {
    public int[] keys;
    public Object[] entries;
}

package state;

/** Stands in for a library's sorted-key container: its sorted keys and its entries. */
public class ContextHolder {
    public int[] keys = new int[0];
    public Object[] entries = new Object[0];
}

package app.ads2;

/** Merges and freezes repeated fields; lite is the lite runtime's handler (no full runtime here). */
public final class ListFieldHandler {
    public static final ListFieldHandler lite = new ListFieldHandler();
    public static final ListFieldHandler full = null;

    /** Appends other to own, copying own first when it is frozen; an empty side gives the other. */
    public ProtoList merge(ProtoList own, ProtoList other) {
        if (own == null || own.isEmpty()) {
            return other;
        }
        if (other.isEmpty()) {
            return own;
        }
        if (!own.isModifiable()) {
            own = own.copyWithCapacity(own.size() + other.size());
        }
        own.addAll(other);
        return own;
    }

    public void makeImmutable(ProtoList list) {
        list.makeImmutable();
    }
}

package app.ads2;

/**
 * How a message's fields are laid out: its default instance, the encoded layout string and the
 * objects (field names, classes, verifiers) that the layout refers to, in order.
 */
public final class DynamicMessageInfo implements Provider3 {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public DynamicMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    @Override
    public Object getDefaultInstance() {
        return defaultInstance;
    }

    /** Bit 2 of the layout's flags. */
    @Override
    public boolean isMessageSet() {
        return (flags() & 2) != 0;
    }

    /** Bit 1 of the layout's flags marks proto2. */
    @Override
    public int getSyntax() {
        return (flags() & 1) != 0 ? 1 : 2;
    }

    /**
     * The flags open the layout string: one char, or, from 0xD800 up, 13 bits per char until a char
     * below 0xD800 ends the number.
     */
    private int flags() {
        int value = info.charAt(0);
        if (value < 0xD800) {
            return value;
        }
        int result = value & 0x1FFF;
        int shift = 13;
        int index = 1;
        while ((value = info.charAt(index++)) >= 0xD800) {
            result |= (value & 0x1FFF) << shift;
            shift += 13;
        }
        return result | (value << shift);
    }
}

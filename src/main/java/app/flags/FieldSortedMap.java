package app.flags;

import java.util.List;
import java.util.Map;

/** The field map of a FieldSet: making it immutable also freezes the lists of its repeated fields. */
public final class FieldSortedMap<T extends FieldDescriptor<T>> extends SmallSortedMap<T, Object> {
    public FieldSortedMap(int maxArraySize) {
        super(maxArraySize);
    }

    @Override
    public void makeImmutable() {
        if (!isImmutable) {
            for (Map.Entry<T, Object> entry : entrySet()) {
                if (entry.getKey().isRepeated()) {
                    entry.setValue(java.util.Collections.unmodifiableList((List<?>) entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}

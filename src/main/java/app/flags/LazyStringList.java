package app.flags;

import java.util.List;

/** A repeated string field that may hold its elements still encoded, as ByteStrings. */
public interface LazyStringList extends List<String> {
    List<?> getUnderlyingElements();

    void addByteString(ByteString element);
}

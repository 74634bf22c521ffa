package mb;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the RPC library's call metadata: header entries, each a
 * key name and its value as ASCII text, in the order they were put.
 */
public final class p0_2 {
    /** Turns a header value into its ASCII text and back. */
    public interface d_2<T> {
        String a(T value);

        T b(String text);
    }

    /** The marshaller of plain string values: the text is the value. */
    public static final d_2<String> c_4 = new d_2<String>() {
        @Override
        public String a(String value) {
            return value;
        }

        @Override
        public String b(String text) {
            return text;
        }
    };

    /** A header key: its name and the marshaller of its values. */
    public static final class f_2<T> {
        public final String name;
        public final d_2<T> marshaller;

        private f_2(String name, d_2<T> marshaller) {
            this.name = name;
            this.marshaller = marshaller;
        }

        public static <T> f_2<T> a(String name, d_2<T> marshaller) {
            return new f_2<>(name, marshaller);
        }
    }

    public final List<String> names = new ArrayList<>();
    public final List<String> values = new ArrayList<>();

    /** Adds one entry; a key may appear more than once. */
    public <T> void h(f_2<T> key, T value) {
        names.add(key.name);
        values.add(key.marshaller.a(value));
    }
}

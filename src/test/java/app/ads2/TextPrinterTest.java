package app.ads2;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** Lists and maps print as their elements under the field's name, with no header line of their own. */
public class TextPrinterTest {
    /** An empty list or map, or a list of empty lists, prints nothing at all. */
    @Test
    public void emptyListsAndMapsPrintNothing() {
        StringBuilder sb = new StringBuilder("x");
        TextPrinter.appendField(sb, 2, "items", Collections.emptyList());
        TextPrinter.appendField(sb, 2, "items", Arrays.asList(Collections.emptyList(), Collections.emptyList()));
        TextPrinter.appendField(sb, 2, "entries", Collections.emptyMap());
        assertEquals("x", sb.toString());
    }
}

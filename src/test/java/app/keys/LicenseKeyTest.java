package app.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.UnsupportedCharsetException;

import org.junit.Test;

public class LicenseKeyTest {

    /** The default key offers both encodings; parsing stops at the hidden charset name. */
    @Test
    public void defaultKeyAndParse() {
        assertEquals(2, LicenseKey.DEFAULT_KEY.getKnownKeys().size());
        assertThrows(UnsupportedCharsetException.class, () -> LicenseKey.parse(new byte[]{'1', '$', 'a'}));
    }
}

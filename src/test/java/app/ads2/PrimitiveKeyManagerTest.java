package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** A key manager builds only the primitive classes it has a factory for. */
public class PrimitiveKeyManagerTest {
    @Test
    public void anUnregisteredPrimitiveClassThrows() throws Exception {
        KeyFactoryBase factory = new KeyFactoryBase(CharSequence.class) {
            @Override
            public Object createPrimitive(Object key) {
                return "primitive for " + key;
            }
        };
        PrimitiveKeyManager<MessageSource> manager = new PrimitiveKeyManager<MessageSource>(Object.class, new KeyFactoryBase[] {factory}) {
            @Override
            public String getTypeUrl() {
                return "type";
            }

            @Override
            public int getVersion() {
                return 0;
            }

            @Override
            public MessageSource parseKey(ByteString byteString) {
                return null;
            }

            @Override
            public void validateKey(MessageSource key) {
            }
        };

        assertEquals("primitive for null", manager.getPrimitive(null, CharSequence.class));
        try {
            manager.getPrimitive(null, String.class);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("java.lang.String"));
        }
    }
}

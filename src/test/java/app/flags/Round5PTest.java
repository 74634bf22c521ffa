package app.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The event-param message as the measurement code builds it: built messages stay fixed when their builder goes on. */
public class Round5PTest {
    @Test
    public void builtEventKeepsItsValuesWhenItsBuilderChanges() {
        EventBuilder builder = Event.newBuilder().setName("n").setIntValue(3L);
        Event first = builder.build();
        Event second = builder.setDoubleValue(1.5).build();

        assertEquals("n", first.getName());
        assertEquals(3L, first.getLongValue());
        assertFalse(first.hasDoubleValue());
        assertTrue(second.hasIntValue() && second.hasDoubleValue());

        CachedPageBuilder page = ItemListMessage.newBuilder().addItem(builder);
        assertEquals(1, page.build().getItemsCount());
    }
}

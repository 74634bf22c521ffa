package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Date;

import org.junit.Test;

/** Times counted from 1904, and the range check that cannot overflow. */
public class ByteUtilsTest {
    @Test
    public void secondsCountFromTheStartOf1904() {
        assertEquals(new Date(0), ByteUtils.toDate(2082844800L));
        assertEquals(new Date(86_400_000L), ByteUtils.toDate(2082844800L + 86_400L));
        assertEquals(-2082844800000L, ByteUtils.toDate(0).getTime());
    }

    /** Size 10 from offset 4 leaves 6 bytes; a count whose sum with the offset overflows is still out of range. */
    @Test
    public void aRangePastTheEndThrowsEvenWhenTheSumOverflows() {
        ByteUtils.checkRangeBounds(10, 4, 6);
        try {
            ByteUtils.checkRangeBounds(10, 4, Long.MAX_VALUE);
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
    }
}

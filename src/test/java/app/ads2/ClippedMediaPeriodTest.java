package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Proxy;

import org.junit.Test;

/** A period clipped at 5 s: positions at or past the end mean end of source; a seek re-arms the streams. */
public class ClippedMediaPeriodTest {
    private static final long END_US = 5_000_000L;

    /** An inner period whose buffered position is given, next load position one below it, and seeks land where asked. */
    private static MediaPeriodSource inner(long bufferedUs) {
        return (MediaPeriodSource) Proxy.newProxyInstance(MediaPeriodSource.class.getClassLoader(),
                new Class<?>[] {MediaPeriodSource.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getBufferedPositionUs":
                            return bufferedUs;
                        case "getNextLoadPositionUs":
                            return bufferedUs - 1;
                        case "seekToUs":
                            return args[0];
                        default:
                            throw new AssertionError(method.getName());
                    }
                });
    }

    @Test
    public void positionsAtOrPastTheClipEndCountAsTheEnd() {
        assertEquals(Long.MIN_VALUE, new ClippedMediaPeriod(inner(END_US), END_US).getBufferedPositionUs());
        assertEquals(END_US - 1, new ClippedMediaPeriod(inner(END_US), END_US).getNextLoadPositionUs());
        assertEquals(Long.MIN_VALUE, new ClippedMediaPeriod(inner(END_US + 2), END_US).getNextLoadPositionUs());
        assertEquals(END_US + 2, new ClippedMediaPeriod(inner(END_US + 2), Long.MIN_VALUE).getBufferedPositionUs());
    }

    @Test
    public void aSeekClearsTheEndOfStreamMarkAndThePendingDiscontinuity() {
        ClippedMediaPeriod period = new ClippedMediaPeriod(inner(0), END_US);
        ClippingSampleStream stream = new ClippingSampleStream(period, new ChildStream() { });
        stream.sendEos = true;
        period.sampleStreams = new ClippingSampleStream[] {stream, null};

        assertEquals(2_000_000L, period.seekToUs(2_000_000L));
        assertFalse(stream.sendEos);
        assertFalse(period.isPendingInitialDiscontinuity());
    }
}

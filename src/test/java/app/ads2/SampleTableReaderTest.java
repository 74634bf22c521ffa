package app.ads2;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sample-size box: a fixed size, or one size per sample, and the PCM frame-size repair. */
@RunWith(RobolectricTestRunner.class)
public class SampleTableReaderTest {
    /** The hidden text the reader compares the track's tag with (the raw-audio type). */
    private static final String PCM_TAG = "ScKit-965d8b00a80af8b32c8a15f4f4ccc95f";

    private static SampleTableReader read(String tag, int encoding, int channels, int... ints) {
        ByteBuffer box = ByteBuffer.allocate(12 + 4 * ints.length);
        box.position(12);
        for (int value : ints) {
            box.putInt(value);
        }
        CaptionTrackBuilder builder = new CaptionTrackBuilder();
        builder.metadataTag = tag;
        builder.accessibilityFlags = encoding;
        builder.encoderDelay = channels;
        return new SampleTableReader(new StreamSource(0, new ByteReader(box.array(), box.limit())), new CaptionTrack(builder));
    }

    @Test
    public void aZeroSizeReadsOneSizePerSample() {
        SampleTableReader table = read("video/avc", 0, 0, 0, 3, 10, 20, 30);

        assertEquals(3, table.getDefaultValue());
        assertEquals(10, table.getEntryCount());
        assertEquals(20, table.getEntryCount());
        assertEquals(30, table.getEntryCount());
    }

    /** 16-bit stereo: a frame is 4 bytes, so a stated size of 6 becomes 4 for every sample. */
    @Test
    public void aPcmSizeThatIsNotAWholeFrameBecomesTheFrameSize() {
        SampleTableReader table = read(PCM_TAG, 2, 2, 6, 2, 99, 99);

        assertEquals(2, table.getDefaultValue());
        assertEquals(4, table.getEntryCount());
        assertEquals(4, table.getEntryCount());
    }
}

package app.ads2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import audio.AudioConfig;

public class AacUtilTest {

    /** AAC LC (type 2), rate index 4, channel configuration 2: 0b00010_0100_0010_000. */
    @Test
    public void readsRateAndChannelsFromTheAudioSpecificConfig() throws ParserException {
        AudioConfig config = AacUtil.parseAudioSpecificConfig(new byte[] {0x12, 0x10});
        assertEquals(44100, config.sampleRateHz);
        assertEquals(2, config.channelCount);
    }

    /** Channel configuration 8 has no channel count in the table, so parsing fails. */
    @Test(expected = ParserException.class)
    public void rejectsAChannelConfigurationWithoutACount() throws ParserException {
        AacUtil.parseAudioSpecificConfig(new byte[] {0x12, 0x40});
    }
}

/*
 * Parses audio tag payloads. Method h reads a one-byte header once, records the audio type and,
 * for some types, publishes a format at once; k then writes each payload to the TrackOutput as
 * sample data and metadata. The fields configSent, headerParsed and audioType link the two calls,
 * so h must run before k for the type to be known. For type 10, the format is published only when
 * k sees a packet of type 0, which is parsed as an audio-specific config.
 */
package app.ads2;

import java.util.Collections;

import audio.AudioConfig;
import app.di.CsdKeyBuilder;
import protect.runtime.support.internal.text.strings.StringDecoder;

public final class AudioTrackHandler extends TagPayloadReader {
    /**
     * Indexed by bits 2–3 of the header byte, so every two-bit value maps to an entry.
     */
    public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};
    /**
     * True once a format has been given to the output, either from the header in h or from a
     * config packet in k.
     */
    public boolean configSent;
    public boolean headerParsed;
    public int audioType;

    public AudioTrackHandler(TrackOutput trackOutput) {
        super(trackOutput);
    }

    @Override
    public final boolean h(ByteReader reader) throws UnsupportedFormatException {
        CaptionTrack format = null;
        if (!this.headerParsed) {
            int header = reader.readUnsignedByte();
            // the upper four bits of the first byte select the audio format
            this.audioType = header >> 4;
            int type = this.audioType;
            // For example, header 0x2E gives type 2 and (0x2E >> 2) & 3 = 3, so the sample rate is
            // 44100, in mono.
            if (type == 2) {
                int sampleRate = SAMPLE_RATES[(header >> 2) & 3];
                CaptionTrackBuilder builder = new CaptionTrackBuilder();
                builder.sampleMimeType = StringDecoder.StringDecryptor("ScKit-8711dfdee90af5d5d6fb21b1ec9ad5b8", "ScKit-1ed6cc675ec9c833");
                builder.channelCount = 1;
                builder.sampleRate = sampleRate;
                format = new CaptionTrack(builder);
            } else if (type == 7 || type == 8) {
                String mimeType;
                if (type == 7) {
                    mimeType = StringDecoder.StringDecryptor("ScKit-da1cb2cfbf26154f3e4b715a7d188aad", "ScKit-1ed6cc675ec9c833");
                } else {
                    mimeType = StringDecoder.StringDecryptor("ScKit-520370f5559a19e85af3d4622f588096", "ScKit-1ed6cc675ec9c833");
                }
                CaptionTrackBuilder builder = new CaptionTrackBuilder();
                builder.sampleMimeType = mimeType;
                builder.channelCount = 1;
                builder.sampleRate = 8000;
                format = new CaptionTrack(builder);
            } else if (type != 10) {
                throw new UnsupportedFormatException(CsdKeyBuilder.format(39, StringDecoder.StringDecryptor("ScKit-47b59ddc45488b14f8775d39fca79419be313e9a2e3704c846826d2d6e603355", "ScKit-1ed6cc675ec9c833"), this.audioType));
            }
            if (format != null) {
                ((TrackOutput) this.a).setFormat(format);
                this.configSent = true;
            }
            this.headerParsed = true;
        } else {
            // After the first header, later headers are skipped unread, so audioType stays fixed
            // for the stream.
            reader.skipBytes(1);
        }
        return true;
    }

    @Override
    public final boolean k(ByteReader reader, long timeUs) throws ParserException {
        if (this.audioType == 2) {
            // For type 2 there is no packet-type byte: the bytes reported by readSize become one
            // sample at timeUs.
            int readSize = reader.readSize();
            ((TrackOutput) this.a).sampleData(reader, readSize);
            ((TrackOutput) this.a).sampleMetadata(timeUs, 1, readSize, 0, null);
            return true;
        }
        int packetType = reader.readUnsignedByte();
        // A packet of type 0 arriving before any format was sent is treated as codec
        // configuration.
        if (packetType == 0 && !this.configSent) {
            int readSize2 = reader.readSize();
            byte[] configBytes = new byte[readSize2];
            // Copies readSize bytes from the reader's current position, then advances the position
            // by the same count.
            System.arraycopy(reader.data, reader.position, configBytes, 0, readSize2);
            reader.position += readSize2;
            AudioConfig config = AacUtil.parseAudioSpecificConfig(configBytes);
            CaptionTrackBuilder builder = new CaptionTrackBuilder();
            builder.sampleMimeType = StringDecoder.StringDecryptor("ScKit-fe10ae9c7f9f18953c61e9c02524790c", "ScKit-1ed6cc675ec9c833");
            builder.codecs = config.codecs;
            builder.channelCount = config.channelCount;
            builder.sampleRate = config.sampleRateHz;
            // The raw config bytes are kept as the format's initialization data.
            builder.initData = Collections.singletonList(configBytes);
            ((TrackOutput) this.a).setFormat(new CaptionTrack(builder));
            this.configSent = true;
            // No sample is written for a config packet, hence false.
            return false;
        } else if (this.audioType == 10 && packetType != 1) {
            return false;
        } else {
            // Otherwise the rest of the payload is written as one sample at timeUs.
            int readSize3 = reader.readSize();
            ((TrackOutput) this.a).sampleData(reader, readSize3);
            ((TrackOutput) this.a).sampleMetadata(timeUs, 1, readSize3, 0, null);
            return true;
        }
    }
}

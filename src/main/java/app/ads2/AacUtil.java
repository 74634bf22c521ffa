/*
 * Parses a bit-packed audio configuration into an AudioConfig holding sample rate, channel count
 * and a codec string. parseAudioSpecificConfig wraps a byte array in a BitReader and hands it to
 * parseAudioSpecificConfigBits. That method reads the object type, the sample rate and a 4-bit
 * channel configuration in a fixed order, then optional trailing fields. readAudioObjectType and
 * readSampleRate each read a short index that has an escape value for a longer form. The two
 * static tables turn indices into rates and channel counts, and invalid indices or rejected values
 * raise ParserException.
 */
package app.ads2;

import android.util.Log;

import app.di.CsdKeyBuilder;
import audio.AudioConfig;
import bitstream.BitReader;
import strings.StringDecoder;

public final class AacUtil {

	/**
	 * Indexed by the 4-bit rate index 0..12, so index 3 gives 48000; readSampleRate rejects 13 and
	 * 14 and treats 15 as an escape.
	 */
	public static final int[] SAMPLE_RATES = new int[] {
		96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050,
		16000, 12000, 11025, 8000, 7350
	};
	/**
	 * Indexed by the 4-bit channel configuration, so all 16 values are in range; for example 7
	 * gives 8 channels, and -1 marks a value that ends parsing with ParserException.
	 */
	public static final int[] CHANNEL_COUNTS = new int[] {
		0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1
	};
	
	public static AudioConfig parseAudioSpecificConfig(byte[] asc) throws ParserException {
        final BitReader reader = new BitReader(asc, asc.length, 3);
        // With the flag false, only the first three fields and any second rate and type are
        // consumed, and every trailing field is left unread.
        return parseAudioSpecificConfigBits(reader, /* supportsExtendedAudioObjectType= */ false);
	}

	public static AudioConfig parseAudioSpecificConfigBits(BitReader reader, boolean supportsExtendedAudioObjectType) throws ParserException {
        int audioObjectType = readAudioObjectType(reader);
        int sampleRate = readSampleRate(reader);
        int channelConfiguration = reader.readBits(4);

        // Built from the first object type, so the codec string keeps that type even when a second
        // type read below replaces audioObjectType.
        String codecs =
            CsdKeyBuilder.build(19, StringDecoder.decode("ScKit-c128ee1b59fb6adbc03d7a5ee53c451f", "ScKit-bb25e832886a0a81"), audioObjectType);

        if (audioObjectType == 5 || audioObjectType == 29) {
            // These types are followed by a second sample rate and object type.
            sampleRate = readSampleRate(reader);
            audioObjectType = readAudioObjectType(reader);
            // Only a second type of 22 brings its own channel configuration, which overrides the
            // one read earlier.
            if (audioObjectType == 22) {
                channelConfiguration = reader.readBits(4);
            }
        }

        if (supportsExtendedAudioObjectType) {
            // Only the listed types and 19 to 23 pass; any other type, including the escaped
            // values from 32 up, throws before more bits are read.
            if (audioObjectType != 1
                && audioObjectType != 2
                && audioObjectType != 3
                && audioObjectType != 4
                && audioObjectType != 6
                && audioObjectType != 7
                && audioObjectType != 17) {
                switch (audioObjectType) {
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                        break;
                    default:
                        throw ParserException.createWithMessage(StringDecoder.decode("ScKit-1d64896df4c7d4e61d5c447632c446847b24d4dfe53e4903d1a090db5d7aab39", "ScKit-bb25e832886a0a81") + audioObjectType);
                }
            }
            // The flag only causes a warning; parsing goes on.
            if (reader.readBit()) {
                Log.w(StringDecoder.decode("ScKit-5cbf7daa29607fb55938c8b0572a4480", "ScKit-bb25e832886a0a81"), StringDecoder.decode("ScKit-7e89b5d637f2fde0c35f2805f3baa7f494464c53bf5714ecbd2b2db4c70508e5", "ScKit-bb25e832886a0a81"));
            }
            if (reader.readBit()) {
                reader.skipBits(14);
            }
            boolean extensionFlag = reader.readBit();
            // This throws UnsupportedOperationException, not ParserException, so a caller that
            // catches only ParserException will not catch it.
            if (channelConfiguration == 0) {
                throw new UnsupportedOperationException();
            }
            if (audioObjectType == 6
                || audioObjectType == 20) {
                reader.skipBits(3);
            }
            // When the flag is set, 16 more bits are skipped for type 22, 3 for the listed types,
            // and then 1 bit in every case.
            if (extensionFlag) {
                if (audioObjectType == 22) {
                    reader.skipBits(16);
                }
                if (audioObjectType == 17
                    || audioObjectType == 19
                    || audioObjectType == 20
                    || audioObjectType == 23) {
                    reader.skipBits(3);
                }
                reader.skipBits(1);
            }
            switch (audioObjectType) {
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23: {
                    // A 2-bit field whose values 2 and 3 are rejected.
                    int epConfig = reader.readBits(2);
                    if (epConfig == 2 || epConfig == 3) {
                        throw ParserException.createWithMessage(StringDecoder.decode("ScKit-6663dcf1885e854910751998f2a5c0085abe6804e9b957c29365cba0cac7deb7", "ScKit-bb25e832886a0a81") + epConfig);
                    }
                    break;
                }
                default:
                    break;
            }
        }

        int channelCount = CHANNEL_COUNTS[channelConfiguration];
        if (channelCount == -1) {
            throw ParserException.create(null, null);
        }

        // The final argument is always the constant 1.
        return new AudioConfig(sampleRate, channelCount, codecs, 1);
	}

	public static int readAudioObjectType(BitReader reader) {
        int audioObjectType = reader.readBits(5);
        // Escape value: the type continues in the next six bits.
        if (audioObjectType == 31) {
            // Example: five bits of 31 followed by six bits of 3 give 35, so results are 0..30 or
            // 32..95.
            audioObjectType = 32 + reader.readBits(6);
        }
        return audioObjectType;
    }
	
	public static int readSampleRate(BitReader reader) throws ParserException {
        int sampleRate;
        // Example: index 4 gives 44100, while index 15 takes the next 24 bits as the rate itself.
        int sampleRateIndex = reader.readBits(4);
        // Escape value: the rate follows as a 24-bit number.
        if (sampleRateIndex == 0xF) {
            sampleRate = reader.readBits(24);
        } else {
            if (sampleRateIndex >= 13) {
                throw ParserException.create(null, null);
            }
            sampleRate = SAMPLE_RATES[sampleRateIndex];
        }
        return sampleRate;
	}
	
}

/*
 * Reads a stream that starts with one of two signatures and then holds frames that each begin with
 * a one-byte header, and writes each frame to a single track as one sample. init must run first to
 * open the track. A matched signature sets isMpeg2, which picks the frame-size table, MIME type
 * and sample rate. read alternates between peeking a header to learn the frame size and appending
 * those bytes, and each committed sample is stamped 20 ms after the previous one.
 */
package app.ads2;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

import media.ByteSampler;
import strings.StringDecoder;

public final class Mp3Extractor implements StreamExtractor {

  /**
   * Frame size in bytes for each 4-bit frame type when isMpeg2 is false; bitrateTableV2 holds the
   * sizes used when it is true.
   */
  public static final int[] bitrateTableV1 = {13, 14, 16, 18, 20, 21, 27, 32, 6, 7, 6, 6, 1, 1, 1, 1};
  public static final int[] bitrateTableV2 = {18, 24, 33, 37, 41, 47, 51, 59, 61, 6, 1, 1, 1, 1, 1, 1};
  public static final byte[] headerSignatureA = AdFormatUtil.getBytes(StringDecoder.decode("ScKit-ad99535e99f4b53d26b48d075496dece",
      "ScKit-a0711a33add9d37e"));
  public static final byte[] headerSignatureB = AdFormatUtil.getBytes(StringDecoder.decode("ScKit-48f114e0459b4bf79fa8e4441ce3634c",
      "ScKit-6b4a9a7e89299366"));

  /** Maximum input size passed with the track format. */
  public static final int maxInputSize =
      bitrateTableV2[8];

  /**
   * One-byte buffer reused for peeking each frame header.
   */
  public final byte[] headerScratch=new byte[1];


  public TrackOutput trackOutput;
  public EventSink2 extractorOutput;

  public long timeUs;
  public int frameCount;
  /**
   * Bytes of the current frame still to append; zero means the next read parses a new header.
   */
  public int remainingFrameBytes;
  /**
   * Size of the first frame seen, with -1 meaning none yet; frameCount counts only frames of this
   * same size.
   */
  public int firstFrameSize = -1;

  public int currentSampleSize;
  public boolean isMpeg2;
  public boolean formatSent;
  public boolean seekMapSent;

  public SeekIndex seekMap;
  @Override
  public final void init(EventSink2 extractorOutput) {
    this.extractorOutput = extractorOutput;
    // Opens track id 0 with type 1 and then declares that no more tracks follow.
    this.trackOutput = extractorOutput.openTrack(0, 1);
    extractorOutput.finishTracks();
  }


  @Override
  public final boolean sniff(ExtractorInput input) throws IOException {
    return matchSignature(input);
  }


  @Override
  public final int read(ExtractorInput input, ByteSampler seekPosition) throws IOException {
    com.google.android.gms.internal.ads.l_2.r(trackOutput);
    int apiLevel = AdFormatUtil.apiLevel;

    // At the start of the input the signature must match; matchSignature also skips past it so
    // frame parsing begins at the first header.
    if (input.getPosition() == 0L && !matchSignature(input)) {
      throw ParserException.create(StringDecoder.decode("ScKit-eb352cefce59ef5f612a41b0aa65e25a668eefe1888a17d770a9fcf6a94348ca",
          "ScKit-6b4a9a7e89299366"), null);
    }

    // Sent once, on the first read: 16000 Hz when isMpeg2 is true, 8000 Hz otherwise, always one
    // channel, with a max input size of 61 bytes.
    if (!formatSent) {
      formatSent = true;
      String mimeType = isMpeg2
          ? StringDecoder.decode("ScKit-5cec28d74491f27616612c4bc3fb3e1d", "ScKit-6b4a9a7e89299366")
          : StringDecoder.decode("ScKit-4e54b7bbb25a28d070430106ca2b22b0", "ScKit-6b4a9a7e89299366");
      int sampleRate = isMpeg2 ? 16000 : 8000;
      CaptionTrackBuilder builder = new CaptionTrackBuilder();
      builder.mimeType = mimeType;
      builder.maxInputSize = maxInputSize;
      builder.channelCount = 1;
      builder.sampleRate = sampleRate;
      trackOutput.setFormat(new CaptionTrack(builder));

    }

    int sampleSize = remainingFrameBytes;
    int readResult = -1;
    readSample:
    {
      if (sampleSize == 0) {
        try {
          if (false) {
            throw (EOFException) null;
          }
          input.resetPeekPosition();
          ((PeekableInput) input).peekFully(headerScratch, 0, 1, false);
          byte headerByte = headerScratch[0];

          // Bits 7, 1 and 0 of the header byte must be clear; any set bit throws.
          if ((headerByte & 0x83) > 0) {
            throw ParserException.create(StringDecoder.decode("ScKit-b8445d5e79a68299c5c729d81c9831375b579bf0b4bae4f2f95c955163e278b5c7a8b6e7994797c1dea751808ff9ea47",
                "ScKit-feafd27663bb7e8e") + headerByte, null);
          }

          // Bits 3 to 6 give the frame type; for header byte 0x3C, 0x3C & 0x83 is 0 so it passes,
          // and (0x3C >> 3) & 0xF gives type 7.
          int header = headerByte >> 3 & 0xF;
          // Frame types outside the range allowed for the detected format are rejected.
          if ((!isMpeg2 || header >= 10 && header <= 13) && (isMpeg2 || header >= 12 && header <= 14)) {
            // Reached for types 12 to 14 when isMpeg2 is false and for types 10 to 13 when it is
            // true.
            String mpegVersion = isMpeg2
                ? StringDecoder.decode("ScKit-315bcc52d1575e1c1c174fe1569c299c", "ScKit-6b4a9a7e89299366")
                : StringDecoder.decode("ScKit-4b064d8a5cb731df46caf3358424d18c", "ScKit-6b4a9a7e89299366");
            throw ParserException.create(StringDecoder.decode("ScKit-0317e4c87e99169f9591db5fb6322152", "ScKit-6b4a9a7e89299366")
                + mpegVersion
                + StringDecoder.decode("ScKit-778cef3f6c14292ad16b02446556376c", "ScKit-feafd27663bb7e8e")
                + header, null);
          }

          // For example, type 7 with isMpeg2 false gives bitrateTableV1[7] = 32 bytes, which is
          // both the count to append and the size committed with the sample.
          int currentFrameSize = isMpeg2 ? bitrateTableV2[header] : bitrateTableV1[header];

          sampleSize = currentFrameSize;
          this.currentSampleSize = sampleSize;
        } catch  (EOFException e) {
          // Running out of input while peeking a header ends this read with -1, but the seek index
          // below is still sent.
          break readSample;
        }
        this.remainingFrameBytes = sampleSize;
        int prevFrameSize = firstFrameSize;

        if (prevFrameSize == -1) {
          firstFrameSize = sampleSize;
          prevFrameSize = sampleSize;
        }

        if (prevFrameSize == sampleSize) {
          frameCount++;
        }
      }

      int bytesAppended = com.google.android.gms.internal.ads.u0_2.a(trackOutput, input, sampleSize, true);
      // A result of -1 leaves the frame state as it is and the read returns -1; any other result
      // is taken off the bytes still owed for this frame.
      if (bytesAppended != -1) {
        remainingFrameBytes -= bytesAppended;
        // Once the frame is complete it is committed with flags 1, and the clock advances 20000
        // µs, so the tenth frame is stamped 180000 µs.
        if (remainingFrameBytes <= 0) {
          trackOutput.commitSample(timeUs, 1, currentSampleSize, 0, null);
          timeUs += 20000L;
        }
        readResult = 0;
      }
    }

    // Created on the first read whatever its outcome, and sent only once.
    if (!seekMapSent) {
      FixedSeekIndex index = new FixedSeekIndex(-9223372036854775807L, 0L);
      seekMap = index;
      extractorOutput.setSeekIndex(index);
      seekMapSent = true;
    }

    return readResult;
  }

  @Override
  public final void seek(long position, long timeUs) {
    // The arguments are ignored: the clock restarts at 0 and any partial frame is dropped, while
    // firstFrameSize, frameCount and the sent flags keep their values.
    this.timeUs = 0;
    this.currentSampleSize = 0;
    this.remainingFrameBytes = 0;
  }

  /** Peeks and compares the file header signatures. */
  public final boolean matchSignature(ExtractorInput input) throws IOException {
    // Signature A is tried first and sets isMpeg2 false; only if it fails is the peek reset and
    // signature B tried, which sets it true.
    byte[] headerSignature = headerSignatureA;
    input.resetPeekPosition();
    int offset = 0;
    int length = headerSignature.length;
    byte[] data = new byte[length];
    ((PeekableInput) input).peekFully(data, offset, length, false);
    if (Arrays.equals(data, headerSignature)) {
      isMpeg2 = false;
      ((PeekableInput) input).skipFully(headerSignature.length, false);
      return true;
    } else {
      headerSignature = headerSignatureB;
      input.resetPeekPosition();
      offset = 0;
      length = headerSignature.length;
      data = new byte[length];
      ((PeekableInput) input).peekFully(data, offset, length, false);
      if (Arrays.equals(data, headerSignature)) {
        isMpeg2 = true;
        ((PeekableInput) input).skipFully(headerSignature.length, false);
        return true;
      }
      // With no match, isMpeg2 is left unchanged and no bytes are skipped.
      return false;
    }
  }

}

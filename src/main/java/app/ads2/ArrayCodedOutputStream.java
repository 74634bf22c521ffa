/*
 * Serializes protocol-buffer fields into the caller's byte array, advancing position with each
 * write. Field writers emit a tag through writeWireTag and then hand the value to a matching NoTag
 * method. Varints, little-endian fixed-width values, length-prefixed strings and nested messages
 * all end in single-byte stores or System.arraycopy on buffer. Bounds failures are rewrapped as
 * OutOfSpaceException and thrown through sneakyThrow, so callers see them without a throws clause.
 * The instance holds mutable state and has no synchronization.
 */
package app.ads2;

import java.util.logging.Level;

import guard.runtime.support.internal.text.strings.StringDecoder;

/** Writes protobuf wire-format values into a fixed-size byte array. */
public final class ArrayCodedOutputStream extends ServiceRoot {
  /**
   * Destination array supplied by the caller and written in place.
   */
  public final byte[] buffer;
  public final int limit;
  /**
   * Index of the next byte to write; it starts at 0 and moves forward, except inside
   * writeStringField, which rewinds to back-fill a length prefix.
   */
  public int position;

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // The cast is unchecked and erased, so the original throwable propagates; the RuntimeException
    // return type is never reached and exists so callers can write throw sneakyThrow(...).
    throw (T) t;
  }

  public ArrayCodedOutputStream(byte[] buffer, int offset, int length) {
    int bufferLength = buffer.length;
    // ORing the two values makes the result negative when length is negative or larger than the
    // array: a 10-byte buffer with length 12 gives -2 and is rejected.
    if ((bufferLength - length | length) < 0) {
      Object[] objArr = {Integer.valueOf(bufferLength), 0, Integer.valueOf(length)};
      throw new IllegalArgumentException(String.format(StringDecoder.StringDecryptor("ScKit-7f4fea7a499ad73579195dc8b849235c972007734c3aef0c3fc21adbde238fd66932bce504cf7600656d6c0c87f1fa45bc9ad7737d360c5586aaa80a7b8ab0b5", "ScKit-aab90c4fb4b2cee3"), objArr));
    }
    this.buffer = buffer;
    this.position = 0;
    // limit is the requested length and drives spaceLeft; the individual byte stores below are
    // bounded by the array itself.
    this.limit = length;
  }

  public final void writeRawBytesInternal(byte[] bytes, int offset, int length) {
    try {
      // position advances only after the copy succeeds, so a failed copy leaves it unchanged for
      // the error message.
      System.arraycopy(bytes, offset, this.buffer, this.position, length);
      this.position += length;
    } catch (IndexOutOfBoundsException e) {
      Object[] objArr = {Integer.valueOf(this.position), Integer.valueOf(this.limit), Integer.valueOf(length)};
      throw sneakyThrow(new OutOfSpaceException(String.format(StringDecoder.StringDecryptor("ScKit-cc44b27388ea579c31566168e4d54113dae6477b9e0fcade327cd888bdb6ef8e", "ScKit-aab90c4fb4b2cee3"), objArr), e));
    }
  }

  public final void writeRawBytes(byte[] bytes, int offset, int length) {
    writeRawBytesInternal(bytes, offset, length);
  }

  @Override
  public final void writeWireTag(int fieldNumber, int wireType) {
    // The tag packs the field number above the three wire-type bits: field 2 with wire type 2
    // gives 18, written as the single varint byte 0x12.
    writeUInt32NoTag((fieldNumber << 3) | wireType);
  }

  @Override
  public final void writeInt32Field(int fieldNumber, int value) {
    writeWireTag(fieldNumber, 0);
    writeInt32NoTag(value);
  }

  @Override
  public final void writeUInt32Field(int fieldNumber, int value) {
    writeWireTag(fieldNumber, 0);
    writeUInt32NoTag(value);
  }

  @Override
  public final void writeFixed32Field(int fieldNumber, int value) {
    writeWireTag(fieldNumber, 5);
    writeFixed32NoTag(value);
  }

  @Override
  public final void writeInt64Field(int fieldNumber, long value) {
    writeWireTag(fieldNumber, 0);
    writeUInt64NoTag(value);
  }

  @Override
  public final void writeFixed64Field(int fieldNumber, long value) {
    writeWireTag(fieldNumber, 1);
    writeFixed64NoTag(value);
  }

  @Override
  public final void writeBoolField(int fieldNumber, boolean value) {
    writeWireTag(fieldNumber, 0);
    // A boolean is a varint of 0 or 1, which always fits in one byte, so the raw byte is written
    // directly.
    writeRawByte((byte) (value ? 1 : 0));
  }

  @Override
  public final void writeStringField(int fieldNumber, String value) {
    writeWireTag(fieldNumber, 2);
    // oldPosition is taken after the tag, so it marks where the length prefix begins and is where
    // the catch below rewinds to.
    int oldPosition = this.position;
    try {
      // UTF-8 needs at most three bytes per Java char, so the prefix size lies between the varint
      // sizes of length and 3*length: for 10 chars both are 1 byte, while for 50 chars the bounds
      // are 1 and 2 (150), so the exact length must be measured first.
      int maxEncodedSize = ServiceRoot.sizeOfUInt32(value.length() * 3);
      int minEncodedSize = ServiceRoot.sizeOfUInt32(value.length());
      // When the length prefix size is known up front, encode in place behind it.
      if (minEncodedSize == maxEncodedSize) {
        // Reserves exactly minEncodedSize bytes, encodes the text after them, then rewinds to
        // write the real byte count and jumps to the end; the prefix fills the gap exactly because
        // its size was fixed beforehand.
        int oldPosition2 = oldPosition + minEncodedSize;
        this.position = oldPosition2;
        int newPos = Utf8.encodeUtf8(value, this.buffer, oldPosition2, this.limit - oldPosition2);
        this.position = oldPosition;
        writeUInt32NoTag((newPos - oldPosition) - minEncodedSize);
        this.position = newPos;
        return;
      }
      // Slower path: measures the encoded length first, then encodes the text behind the prefix
      // already written.
      writeUInt32NoTag(Utf8.encodedLength(value));
      this.position = Utf8.encodeUtf8(value, this.buffer, this.position, this.limit - this.position);
    } catch (IndexRangeException e) {
      // Rewinding discards any partial prefix or text before the fallback rewrites the field body;
      // the tag written above stays.
      this.position = oldPosition;
      ServiceRoot.logger.logp(Level.WARNING, StringDecoder.StringDecryptor("ScKit-229753dc0cbb2b662f909680ff414f36483f36b3e3ee1189df9f714e2403879408678d503507f905f11cf2da4f51a5f4", "ScKit-1d19b30bf0cc980f"), StringDecoder.StringDecryptor("ScKit-3b4361fd6df11226a4ba4e6f5f624b9665331e0fe5763455ffe951f5bd01197c", "ScKit-1d19b30bf0cc980f"), StringDecoder.StringDecryptor("ScKit-26ccd638b2b53e0b8106f7e56848015467454361ad2c3ccfa776fc3505045ad68f27fcd1ca355aefbbcf124bd286e4f0ace242a3f88fcbdb0a41212a1b5b5e7b8fc27017a2666cb907f211224fe45ff1b62220f5eebcd791817c35cfd5ed3960", "ScKit-1d19b30bf0cc980f"), (Throwable) e);
      byte[] bArrBytes = value.getBytes(ProtoUtil.defaultCharset);
      try {
        int length = bArrBytes.length;
        writeUInt32NoTag(length);
        writeRawBytes(bArrBytes, 0, length);
      } catch (IndexOutOfBoundsException e2) {
        throw sneakyThrow(new OutOfSpaceException(e2));
      }
    } catch (IndexOutOfBoundsException e3) {
      throw sneakyThrow(new OutOfSpaceException(e3));
    }
  }

  @Override
  public final void writeMessageField(int fieldNumber, SerializedValue value) {
    writeWireTag(fieldNumber, 2);
    // The prefix comes from size2(), so it must equal the number of bytes writeTo then appends, or
    // readers will misframe the fields that follow.
    writeUInt32NoTag(value.size2());
    value.writeTo(this);
  }

  @Override
  public final void writeRawByte(byte value) {
    try {
      byte[] bArr = this.buffer;
      int i = this.position;
      this.position = i + 1;
      bArr[i] = value;
    } catch (IndexOutOfBoundsException e) {
      Object[] objArr = {Integer.valueOf(this.position), Integer.valueOf(this.limit), 1};
      throw sneakyThrow(new OutOfSpaceException(String.format(StringDecoder.StringDecryptor("ScKit-cc9f6dedbe0ae40c4f7889894f3520187a7bf134dd33737ab68bd73dc04b4c79", "ScKit-1d19b30bf0cc980f"), objArr), e));
    }
  }

  @Override
  public final void writeInt32NoTag(int value) {
    // Negative ints are sign-extended to 64 bits before encoding, so -1 takes ten bytes rather
    // than five.
    if (value >= 0) {
      writeUInt32NoTag(value);
    } else {
      writeUInt64NoTag(value);
    }
  }

  @Override
  public final void writeUInt32NoTag(int value) {
    if (ServiceRoot.unsafeEnabled) {
      int i = com.google.android.gms.internal.ads.x0_2.a;
    }
    while (true) {
      try {
        // Each pass emits the low seven bits with the 0x80 continuation flag until no higher bits
        // remain, so 300 becomes 0xAC 0x02; the unsigned shift lets negative input finish after
        // five bytes.
        if ((value & (-128)) == 0) {
          byte[] bArr = this.buffer;
          int i2 = this.position;
          this.position = i2 + 1;
          bArr[i2] = (byte) value;
          return;
        }
        byte[] bArr2 = this.buffer;
        int i3 = this.position;
        this.position = i3 + 1;
        bArr2[i3] = (byte) ((value & 127) | 128);
        value >>>= 7;
      } catch (IndexOutOfBoundsException e) {
        Object[] objArr = {Integer.valueOf(this.position), Integer.valueOf(this.limit), 1};
        throw sneakyThrow(new OutOfSpaceException(String.format(StringDecoder.StringDecryptor("ScKit-cc9f6dedbe0ae40c4f7889894f3520187a7bf134dd33737ab68bd73dc04b4c79", "ScKit-1d19b30bf0cc980f"), objArr), e));
      }
    }
  }

  @Override
  public final void writeFixed32NoTag(int value) {
    try {
      byte[] bArr = this.buffer;
      int i = this.position;
      int i2 = i + 1;
      this.position = i2;
      // Little-endian order: 0x01020304 is stored as 04 03 02 01.
      bArr[i] = (byte) (value & 255);
      int i3 = i2 + 1;
      this.position = i3;
      bArr[i2] = (byte) ((value >> 8) & 255);
      int i4 = i3 + 1;
      this.position = i4;
      bArr[i3] = (byte) ((value >> 16) & 255);
      this.position = i4 + 1;
      bArr[i4] = (byte) ((value >> 24) & 255);
    } catch (IndexOutOfBoundsException e) {
      Object[] objArr = {Integer.valueOf(this.position), Integer.valueOf(this.limit), 1};
      throw sneakyThrow(new OutOfSpaceException(String.format(StringDecoder.StringDecryptor("ScKit-cc9f6dedbe0ae40c4f7889894f3520187a7bf134dd33737ab68bd73dc04b4c79", "ScKit-1d19b30bf0cc980f"), objArr), e));
    }
  }

  @Override
  public final void writeUInt64NoTag(long value) {
    // A 64-bit varint is at most ten bytes, so with ten bytes left this path skips per-byte
    // exception handling; its offsets add a base constant to position instead of indexing the
    // array.
    if (ServiceRoot.unsafeEnabled && spaceLeft() >= 10) {
      while ((value & (-128)) != 0) {
        com.google.android.gms.internal.ads.e1_2.c.f(this.buffer, com.google.android.gms.internal.ads.e1_2.f + this.position, (byte) ((((int) value) & 127) | 128));
        this.position++;
        value >>>= 7;
      }
      byte[] bArr = this.buffer;
      int i = this.position;
      this.position = i + 1;
      com.google.android.gms.internal.ads.e1_2.c.f(bArr, com.google.android.gms.internal.ads.e1_2.f + i, (byte) value);
      return;
    }
    // Same varint encoding as above, but each array store is bounds-checked and failures become
    // OutOfSpaceException.
    while (true) {
      try {
        if (0 != (value & (-128))) {
          byte[] bArr2 = this.buffer;
          int i2 = this.position;
          this.position = i2 + 1;
          bArr2[i2] = (byte) ((((int) value) & 127) | 128);
          value >>>= 7;
        } else {
          byte[] bArr3 = this.buffer;
          int i3 = this.position;
          this.position = i3 + 1;
          bArr3[i3] = (byte) value;
          return;
        }
      } catch (IndexOutOfBoundsException e2) {
        Object[] objArr = {Integer.valueOf(this.position), Integer.valueOf(this.limit), 1};
        throw sneakyThrow(new OutOfSpaceException(String.format(StringDecoder.StringDecryptor("ScKit-d64c61e83fa34f309496457b2fa51d0d9ce4b5ef8874a2de24c40d7810c05305", "ScKit-86cc28e0d568d450"), objArr), e2));
      }
    }
  }

  @Override
  public final void writeFixed64NoTag(long value) {
    try {
      byte[] bArr = this.buffer;
      int i = this.position;
      int i2 = i + 1;
      this.position = i2;
      // Eight bytes, least significant first, each taken by shifting the long before narrowing it
      // to int.
      bArr[i] = (byte) (((int) value) & 255);
      int i3 = i2 + 1;
      this.position = i3;
      bArr[i2] = (byte) (((int) (value >> 8)) & 255);
      int i4 = i3 + 1;
      this.position = i4;
      bArr[i3] = (byte) (((int) (value >> 16)) & 255);
      int i5 = i4 + 1;
      this.position = i5;
      bArr[i4] = (byte) (((int) (value >> 24)) & 255);
      int i6 = i5 + 1;
      this.position = i6;
      bArr[i5] = (byte) (((int) (value >> 32)) & 255);
      int i7 = i6 + 1;
      this.position = i7;
      bArr[i6] = (byte) (((int) (value >> 40)) & 255);
      int i8 = i7 + 1;
      this.position = i8;
      bArr[i7] = (byte) (((int) (value >> 48)) & 255);
      this.position = i8 + 1;
      bArr[i8] = (byte) (((int) (value >> 56)) & 255);
    } catch (IndexOutOfBoundsException e) {
      Object[] objArr = {Integer.valueOf(this.position), Integer.valueOf(this.limit), 1};
      throw sneakyThrow(new OutOfSpaceException(String.format(StringDecoder.StringDecryptor("ScKit-d64c61e83fa34f309496457b2fa51d0d9ce4b5ef8874a2de24c40d7810c05305", "ScKit-86cc28e0d568d450"), objArr), e));
    }
  }

  public final int spaceLeft() {
    // Measured against limit, not buffer.length.
    return this.limit - this.position;
  }
}

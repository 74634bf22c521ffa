/*
 * Reads one AMF-encoded script tag: k expects a string marker, one fixed name and then a map, and
 * copies a positive duration and two parallel number lists from that map into public fields. The
 * static helpers recurse over the type-marker encoding, with readValue dispatching on each marker
 * and calling readString and readStringMap for nested data. Results are exposed only through
 * durationUs, timesUs and values, since k returns false on every path.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.StringDecoder;

/** A parser of AMF metadata. */
public final class AmfMetadataParser extends TagPayloadReader {

  /**
   * Microseconds; stays at its constructor value unless the map holds a positive duration.
   */
  public long durationUs;
  /**
   * timesUs and values always have the same length, index i pairing one entry from each source
   * list.
   */
  public long[] timesUs;
  public long[] values;

  public AmfMetadataParser() {
    super(new DiscardingTrackOutput());
    this.durationUs = -9223372036854775807L;
    this.timesUs = new long[0];
    this.values = new long[0];
  }

  @Override
  public final boolean h(ByteReader byteReader) {
    return true;
  }

  @Override
  public final boolean k(ByteReader byteReader, long j) {
    int i;
    // Marker 2 is the string type in readValue, so the tag must open with a name string.
    if (byteReader.readUnsignedByte() != 2) {
      return false;
    }
    String readString = readString(byteReader);
    if (!StringDecoder.StringDecryptor("ScKit-fa394b78aac0b653cbe36c3db8a839e5",
        "ScKit-aba0af2da0bfd0b5").equals(readString)) {
      return false;
    }
    if (byteReader.readUnsignedByte() != 8) {
      return false;
    }
    HashMap<String, Object> readStringMap = readStringMap(byteReader);
    Object obj = readStringMap.get(
        StringDecoder.StringDecryptor("ScKit-304bc2e3cd95ab75f269954bdb2e19cc",
            "ScKit-aba0af2da0bfd0b5"));
    if (obj instanceof Double) {
      double doubleValue = ((Double) obj).doubleValue();
      // Only positive doubles count: 12.5 becomes 12,500,000 microseconds, while 0 or a negative
      // value keeps the old duration.
      if (doubleValue > 0.0d) {
        this.durationUs = (long) (doubleValue * 1000000.0d);
      }
    }
    Object obj2 = readStringMap.get(
        StringDecoder.StringDecryptor("ScKit-35a254af56c99906b28b07d17adea2b8",
            "ScKit-aba0af2da0bfd0b5"));
    if (obj2 instanceof Map) {
      Map map = (Map) obj2;
      Object obj3 = map.get(
          StringDecoder.StringDecryptor("ScKit-c13e67a40c1712a056ac038839c89da7",
              "ScKit-aba0af2da0bfd0b5"));
      Object obj4 = map.get(
          StringDecoder.StringDecryptor("ScKit-ec1a5c6fa89a79b0d97f1b46809a5377",
              "ScKit-aba0af2da0bfd0b5"));
      if (!(obj3 instanceof List) || !(obj4 instanceof List)) {
        return false;
      }
      List list = (List) obj3;
      List list2 = (List) obj4;
      // Lists of unequal length are cut to the shorter, so 5 and 3 entries give 3 pairs.
      int size = Math.min(list.size(), list2.size());
      this.timesUs = new long[size];
      this.values = new long[size];
      for (i = 0; i < size; i++) {
        Object obj5 = list.get(i);
        Object obj6 = list2.get(i);
        // One non-double element clears both arrays, leaving no partial results.
        if (!(obj6 instanceof Double) || !(obj5 instanceof Double)) {
          this.timesUs = new long[0];
          this.values = new long[0];
          return false;
        }
        // Times come from the second list scaled to microseconds (0.5 gives 500,000); values come
        // from the first list, truncated toward zero by longValue.
        this.timesUs[i] = (long) (((Double) obj6).doubleValue() * 1000000.0d);
        this.values[i] = ((Double) obj5).longValue();
      }
      return false;
    }
    return false;
  }

  public static HashMap<String, Object> readStringMap(ByteReader byteReader) {
    // A count comes first, then name and marker-tagged value pairs; entries whose value reads as
    // null are left out, and a repeated name keeps the later value.
    int i = byteReader.readUnsignedIntToInt();
    HashMap<String, Object> hashMap = new HashMap<>();
    for (int i2 = 0; i2 < i; i2++) {
      String readString = readString(byteReader);
      Object value = readValue(byteReader, byteReader.readUnsignedByte());
      if (value != null) {
        hashMap.put(readString, value);
      }
    }
    return hashMap;
  }

  public static Object readValue(ByteReader byteReader, int i) {
    Object obj;
    switch (i) {
      case 0:
        obj = Double.longBitsToDouble(byteReader.readLong());
        break;
      case 1:
        obj = byteReader.readUnsignedByte() == 1;
        break;
      case 2:
        obj = readString(byteReader);
        break;
      case 3:
        HashMap hashMap = new HashMap();
        // Object entries run until the marker after a name equals 9; the name read before that
        // marker is discarded.
        while (true) {
          String readString = readString(byteReader);
          int type = byteReader.readUnsignedByte();
          if (type == 9) {
            obj = hashMap;
            break;
          }
          Object readValue = readValue(byteReader, type);
          if (readValue != null) {
            hashMap.put(readString, readValue);
          }
        }
        break;
      case 8:
        obj = readStringMap(byteReader);
        break;
      case 10:
        // Strict arrays carry a count, but elements that read as null are dropped, so the list can
        // be shorter than the count.
        int b = byteReader.readUnsignedIntToInt();
        ArrayList arrayList = new ArrayList();
        for (int i3 = 0; i3 < b; i3++) {
          Object obj3 = readValue(byteReader, byteReader.readUnsignedByte());
          if (obj3 != null) {
            arrayList.add(obj3);
          }
        }
        obj = arrayList;
        break;
      case 11:
        // The date is a double of epoch milliseconds truncated to long, followed by two bytes that
        // are skipped.
        Date date = new Date((long) Double.valueOf(Double.longBitsToDouble(byteReader.readLong())).doubleValue());
        byteReader.skipBytes(2);
        obj = date;
        break;
      default:
        obj = null;
        break;
    }
    return obj;
  }

  public static String readString(ByteReader byteReader) {
    // The length is an unsigned 16-bit prefix and the bytes use the platform default charset; a
    // prefix of 3 yields a 3-byte string and moves the position forward by 3.
    int length = byteReader.readUnsignedShort();
    int position = byteReader.getPosition();
    byteReader.skipBytes(length);
    return new String(byteReader.data, position, length);
  }
}

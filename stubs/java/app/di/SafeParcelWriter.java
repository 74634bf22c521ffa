package app.di;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for Play services' SafeParcelWriter: writes an object as a header (id 20293 and its
 * length) followed by fields, each led by its id and size so that a reader can skip what it does
 * not know. l writes a binder.
 */
public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        return beginVariableData(parcel, id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishVariableData(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeString(value);
        finishVariableData(parcel, start);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(id | (8 << 16));
        parcel.writeLong(value);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        value.writeToParcel(parcel, flags);
        finishVariableData(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeByteArray(value);
        finishVariableData(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeBundle(value);
        finishVariableData(parcel, start);
    }

    public static void l(Parcel parcel, int id, IBinder value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeStrongBinder(value);
        finishVariableData(parcel, start);
    }

    /** Writes the count, then each item as 0 for null, else its size (a placeholder first) and its body. */
    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] values, int flags, boolean writeNull) {
        if (values == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeInt(values.length);
        for (T value : values) {
            if (value == null) {
                parcel.writeInt(0);
                continue;
            }
            int sizeAt = parcel.dataPosition();
            parcel.writeInt(1);
            int bodyStart = parcel.dataPosition();
            value.writeToParcel(parcel, flags);
            int end = parcel.dataPosition();
            parcel.setDataPosition(sizeAt);
            parcel.writeInt(end - bodyStart);
            parcel.setDataPosition(end);
        }
        finishVariableData(parcel, start);
    }

    // The size goes in a second int, filled in once the body is written.
    private static int beginVariableData(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishVariableData(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * The event-transport library's string merger: joins two halves of a split string by taking
     * one character from each in turn, starting with the first; the first may be one character
     * longer than the second.
     */
    public static String combine(String first, String second) {
        int diff = first.length() - second.length();
        if (diff < 0 || diff > 1) {
            throw new IllegalArgumentException();
        }
        StringBuilder out = new StringBuilder(first.length() + second.length());
        for (int i = 0; i < first.length(); i++) {
            out.append(first.charAt(i));
            if (i < second.length()) {
                out.append(second.charAt(i));
            }
        }
        return out.toString();
    }

    // Small file, byte-array and context helpers, apart from the parcel writing above.

    /** Writes data to file, replacing it; false when the write fails. */
    public static boolean writeFile(java.io.File file, byte[] data) {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            out.write(data);
            out.flush();
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /** Deletes a file, or a directory with everything under it. */
    public static void delete(java.io.File file) {
        if (file.isDirectory()) {
            java.io.File[] children = file.listFiles();
            if (children != null) {
                for (java.io.File child : children) {
                    delete(child);
                }
            }
        }
        file.delete();
    }

    /** XOR of length bytes of a from aOffset with b from bOffset, as a new array. */
    public static byte[] xorRange(byte[] a, int aOffset, byte[] b, int bOffset, int length) {
        if (length < 0 || a.length - length < aOffset || b.length - length < bOffset) {
            throw new IllegalArgumentException();
        }
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = (byte) (a[i + aOffset] ^ b[i + bOffset]);
        }
        return out;
    }

    /** XOR of two arrays of the same length. */
    public static byte[] xor(byte[] a, byte[] b) {
        if (a.length != b.length) {
            throw new IllegalArgumentException();
        }
        return xorRange(a, 0, b, 0, a.length);
    }

    /** The package name of the app the context belongs to (used to tell whether a default handler is the app itself). */
    public static String packageNameOf(android.content.Context context) {
        return context.getPackageName();
    }
}

/*
 * Static helpers with no shared state: precondition checks, set utilities, placeholder message
 * formatting, MediaFormat setters, bit operations on 16-byte blocks, and a device code probe.
 * detectAbiCode reads the first 20 bytes of a file found under the app data directory and maps a
 * two-byte field to a small integer code. When no such file exists, it maps a system property or
 * Build fields instead. Cases it cannot map go through reportDiagnostics, and every run ends with
 * one 5018 report to the supplied ErrorReporter4. removeAllFromSet picks an iteration strategy and
 * hands the common case to removeAllImpl.
 */
package app.media.util;

import android.content.Context;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import app.ads2.CollectionWrapper;
import text.StringBuilderUtil;
import app.ads2.SuppressedExceptionReporter;
import app.ads2.ErrorReporter4;
import app.ads2.PatternFileFilter;
import app.di.CsdKeyBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import strings.StringDecoder;

public class MediaCodecHelper {
    /**
     * Throws when i falls outside the half-open range [0, i2), so i2 of 0 rejects every i. In
     * range it returns 0, not i.
     */
    public static int checkIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException();
        }
        return 0;
    }

    public static void checkState(boolean z) {
        if (!z) {
            throw new IllegalStateException();
        }
    }

    /**
     * Both scheme and authority must equal fixed decoded values exactly and case-sensitively. A
     * null uri gives false instead of throwing.
     */
    public static boolean matchesSchemeAndAuthority(Uri uri) {
        return uri != null && StringDecoder.StringDecryptor("ScKit-b77151d3d8f3abd1169a2f519e33a190", "ScKit-c9408b1bc051b84a").equals(uri.getScheme()) && StringDecoder.StringDecryptor("ScKit-d9c4ff68da626ae06418ce014853d881", "ScKit-c9408b1bc051b84a").equals(uri.getAuthority());
    }

    /**
     * Null elements add 0, and the int sum wraps silently on overflow. The result matches the
     * Set.hashCode contract, so an empty set gives 0.
     */
    public static int sumHashCodes(Set<?> set) {
        Iterator<?> it = set.iterator();
        int sum = 0;
        while (it.hasNext()) {
            Object next = it.next();
            sum += next != null ? next.hashCode() : 0;
        }
        return sum;
    }

    /**
     * The list position becomes the key suffix, so element 0 lands under the key built with index
     * 0, element 1 under index 1, and so on. ByteBuffer.wrap shares each array, so later changes
     * to an array show through the format.
     */
    public static void setIndexedByteBuffers(MediaFormat mediaFormat, List<byte[]> list) {
        for (int index = 0; index < list.size(); index++) {
            mediaFormat.setByteBuffer(CsdKeyBuilder.build(15, StringDecoder.StringDecryptor("ScKit-454bc5e81da286f92bf8346706ef19c2", "ScKit-c9408b1bc051b84a"), index), ByteBuffer.wrap(list.get(index)));
        }
    }

    /**
     * Builds one text record of the process property, the reflectively read Build array, the
     * legacy CPU_ABI and CPU_ABI2 fields, the optional header bytes and the optional message. It
     * sends the record under code 4007.
     */
    public static final void reportDiagnostics(byte[] header, String str, Context context, ErrorReporter4 errorReporter4) {
        StringBuilder sb = android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-fe48b47a6a75863317dfcf95323ff9e4", "ScKit-91a5fd27fed7200f"));
        sb.append(System.getProperty(StringDecoder.StringDecryptor("ScKit-960f767969ea5e6a5f0ba69483984c1c", "ScKit-91a5fd27fed7200f")));
        sb.append(StringDecoder.StringDecryptor("ScKit-c25e19b4361fc86d2833e11b992bcf2e", "ScKit-91a5fd27fed7200f"));
        try {
            // The field is looked up by name at run time; if it is absent or inaccessible, the
            // catch below skips that section and the record is still sent.
            String[] abis = (String[]) Build.class.getField(StringDecoder.StringDecryptor("ScKit-dfd8ca1ae0f5cbcfca157083b1f1228f", "ScKit-91a5fd27fed7200f")).get(null);
            if (abis != null) {
                sb.append(StringDecoder.StringDecryptor("ScKit-14c626857a0305705297eee4043d06ee", "ScKit-91a5fd27fed7200f"));
                sb.append(Arrays.toString(abis));
                sb.append(StringDecoder.StringDecryptor("ScKit-c25e19b4361fc86d2833e11b992bcf2e", "ScKit-91a5fd27fed7200f"));
            }
        } catch (IllegalAccessException | NoSuchFieldException ignored) {
        }
        sb.append(StringDecoder.StringDecryptor("ScKit-70b12a9ecd0ce3c24a32094725167f62", "ScKit-91a5fd27fed7200f"));
        sb.append(Build.CPU_ABI);
        sb.append(StringDecoder.StringDecryptor("ScKit-6ff44e910a368d1db31ee85dfdada46e", "ScKit-91a5fd27fed7200f"));
        sb.append(Build.CPU_ABI2);
        sb.append(StringDecoder.StringDecryptor("ScKit-c25e19b4361fc86d2833e11b992bcf2e", "ScKit-91a5fd27fed7200f"));
        // Arrays.toString prints the signed byte values, so a header byte 0x80 appears as -128.
        if (header != null) {
            sb.append(StringDecoder.StringDecryptor("ScKit-f82676c920d6d2a7cb9788a9b99cd470", "ScKit-91a5fd27fed7200f"));
            sb.append(Arrays.toString(header));
            sb.append(StringDecoder.StringDecryptor("ScKit-c25e19b4361fc86d2833e11b992bcf2e", "ScKit-91a5fd27fed7200f"));
        }
        if (str != null) {
            DebugFieldWriter.appendField(sb, StringDecoder.StringDecryptor("ScKit-07a9036303361b516f4714873023673e", "ScKit-91a5fd27fed7200f"), str, StringDecoder.StringDecryptor("ScKit-c25e19b4361fc86d2833e11b992bcf2e", "ScKit-91a5fd27fed7200f"));
        }
        errorReporter4.report(4007, sb.toString());
    }

    /**
     * Integer.MIN_VALUE in either dimension means the size is unknown and always fails. Otherwise
     * both limits must hold: 512x384 passes, while 640x360 fails because 640 > 512.
     */
    public static boolean isSupportedSize(int width, int height) {
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
    }

    /**
     * Returns true if at least one element was removed. A null collection throws
     * NullPointerException before anything changes.
     */
    public static boolean removeAllFromSet(Set<?> set, Collection<?> collection) {
        Objects.requireNonNull(collection);
        // Unwrapping lets the size and Set checks below see the real backing collection instead of
        // the wrapper.
        if (collection instanceof CollectionWrapper) {
            collection = ((CollectionWrapper) collection).unwrap();
        }
        // For a larger set argument it is cheaper to walk the target set and look up each element.
        if (collection instanceof Set && collection.size() > set.size()) {
            Iterator<?> iterator = set.iterator();
            boolean changed = false;
            while (iterator.hasNext()) {
                if (collection.contains(iterator.next())) {
                    iterator.remove();
                    changed = true;
                }
            }
            return changed;
        }
        // Otherwise each element of the argument is removed from the set one at a time. This is
        // the path for non-Set collections and for sets no larger than the target.
        return removeAllImpl(set, collection.iterator());
    }

    /**
     * Uses |= so a later element that is not present cannot clear an earlier success. Duplicates
     * in the iterator are harmless because the second remove just returns false.
     */
    public static boolean removeAllImpl(Set<?> set, Iterator<?> it) {
        boolean changed = false;
        while (it.hasNext()) {
            changed |= set.remove(it.next());
        }
        return changed;
    }

    /**
     * The message object is cast to String, so a non-String argument fails with ClassCastException
     * when the check fails. A null message is accepted.
     */
    public static void requireState(boolean z, Object obj) {
        if (!z) {
            throw new IllegalStateException((String) obj);
        }
    }

    /**
     * Subtracting 1 means the accepted inputs are 3, 5, 6 and 7. For example, 4 gives 3 and is
     * rejected.
     */
    public static boolean isSupportedLevel(int value) {
        int shifted = value - 1;
        return shifted == 2 || shifted == 4 || shifted == 5 || shifted == 6;
    }

    // Replaces each two-character placeholder with the next argument; unused arguments are appended in brackets.
    public static String formatMessage(String str, Object... objArr) {
        // The first loop overwrites the caller's array in place with text forms, so the array
        // holds Strings afterwards.
        String text;
        int length = objArr.length;
        for (int index = 0; index < length; index++) {
            Object obj = objArr[index];
            // Null arguments become a fixed decoded text instead of throwing.
            if (obj == null) {
                text = StringDecoder.StringDecryptor("ScKit-f5dcde114aebcaf65b3d86d29e7c054d", "ScKit-91a5fd27fed7200f");
            } else {
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    // A failing toString is replaced by class name, '@' and the hex identity hash,
                    // which never calls the object's own methods. The failure is logged at WARNING
                    // with the exception attached.
                    Class<?> cls = obj.getClass();
                    String name = cls.getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 1 + String.valueOf(hexString).length());
                    sb.append(name);
                    sb.append('@');
                    sb.append(hexString);
                    String identity = sb.toString();
                    Logger.getLogger(StringDecoder.StringDecryptor("ScKit-2b545fe2a48e4d3f59c7c4de8b2018bf27478be0d07ab03f5bcc537cc832355d", "ScKit-91a5fd27fed7200f")).logp(Level.WARNING, StringDecoder.StringDecryptor("ScKit-2b545fe2a48e4d3f59c7c4de8b2018bf27478be0d07ab03f5bcc537cc832355d", "ScKit-91a5fd27fed7200f"), StringDecoder.StringDecryptor("ScKit-8e49c39692a0a59879fe8f02a4204ae7", "ScKit-91a5fd27fed7200f"), identity.length() != 0 ? StringDecoder.StringDecryptor("ScKit-cc48cf119484c4e457c71495fb4eb93df4a23217fbf0ad10f5aaa9c47bd05e9e914c056106dcc78c1b4674529662f74b", "ScKit-91a5fd27fed7200f").concat(identity) : new String(StringDecoder.StringDecryptor("ScKit-cc48cf119484c4e457c71495fb4eb93df4a23217fbf0ad10f5aaa9c47bd05e9e914c056106dcc78c1b4674529662f74b", "ScKit-91a5fd27fed7200f")), (Throwable) e);
                    String name2 = e.getClass().getName();
                    // The substitute text wraps that identity and the exception's class name
                    // between fixed decoded pieces, so the message still builds.
                    StringBuilder sb2 = new StringBuilder(TextCapacity.computeCapacity(identity, 9, String.valueOf(name2).length()));
                    StringBuilderUtil.appendAll(sb2, StringDecoder.StringDecryptor("ScKit-3c0131c96f9f503d9346c71ae8c4e600", "ScKit-91a5fd27fed7200f"), identity, StringDecoder.StringDecryptor("ScKit-f177b02ea48a87e6af2778a5c6cbfdb9", "ScKit-91a5fd27fed7200f"), name2);
                    sb2.append(StringDecoder.StringDecryptor("ScKit-1a8f94e1c7e56b7aad34cfe9d14656bc", "ScKit-91a5fd27fed7200f"));
                    text = sb2.toString();
                }
            }
            objArr[index] = text;
        }
        int argIndex = 0;
        // The initial capacity assumes about 16 characters per argument and only avoids regrowth;
        // it does not limit output length.
        StringBuilder sb3 = new StringBuilder(str.length() + (objArr.length * 16));
        int start = 0;
        // Placeholders are consumed left to right until the arguments or the placeholders run out.
        // With a template holding one placeholder and arguments a and b, a replaces the
        // placeholder and b is left for the trailing section.
        while (argIndex < objArr.length) {
            int placeholder = str.indexOf(StringDecoder.StringDecryptor("ScKit-4745dd13e1439a6bac0d14a5bdc55dc1", "ScKit-91a5fd27fed7200f"), start);
            if (placeholder == -1) {
                break;
            }
            sb3.append((CharSequence) str, start, placeholder);
            sb3.append(objArr[argIndex]);
            // Skipping 2 characters steps past the placeholder, so its text never reaches the
            // output.
            start = placeholder + 2;
            argIndex++;
        }
        // The rest of the template, including any placeholders left unfilled, is copied unchanged.
        sb3.append((CharSequence) str, start, str.length());
        // Leftover arguments are appended after a decoded opening text, separated by a decoded
        // separator and closed with ']'. No arguments are ever dropped.
        if (argIndex < objArr.length) {
            sb3.append(StringDecoder.StringDecryptor("ScKit-6ad69d592c64bea514f15146d040fb8e", "ScKit-91a5fd27fed7200f"));
            int next = argIndex + 1;
            sb3.append(objArr[argIndex]);
            while (next < objArr.length) {
                sb3.append(StringDecoder.StringDecryptor("ScKit-c53bacaa9927e21b4fc3dd8b4f156d18", "ScKit-91a5fd27fed7200f"));
                sb3.append(objArr[next]);
                next++;
            }
            sb3.append(']');
        }
        return sb3.toString();
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * Returns one of 1, 3, 5, 6 or 7, where 1 is the fallback for unreadable or unrecognized
     * input. The value 1000 is used only internally, as a marker for the property-based fallback.
     */
    public static final int detectAbiCode(Context context, ErrorReporter4 errorReporter4) {
        int result;
        File file = new File(new File(context.getApplicationInfo().dataDir), StringDecoder.StringDecryptor("ScKit-976d50fa9f962600960f7af6ac0e6ceb", "ScKit-c9408b1bc051b84a"));
        if (!file.exists()) {
            errorReporter4.report(5017, StringDecoder.StringDecryptor("ScKit-16d0dde9bef6b4935e7b21b36dca1452", "ScKit-c9408b1bc051b84a"));
            result = 1000;
        } else {
            // Flag 2 is Pattern.CASE_INSENSITIVE. Only the first match is read, and listFiles
            // gives no ordering guarantee among several matches.
            File[] files = file.listFiles(new PatternFileFilter(Pattern.compile(StringDecoder.StringDecryptor("ScKit-0c9e1fea2722d02f67d8c809ccb4e92d", "ScKit-c9408b1bc051b84a"), 2)));
            if (files == null || files.length == 0) {
                errorReporter4.report(5017, StringDecoder.StringDecryptor("ScKit-7d9d72448f988665d3d7bc31f4b48e17", "ScKit-c9408b1bc051b84a"));
                result = 1000;
            } else {
                try {
                    FileInputStream fileInputStream = new FileInputStream(files[0]);
                    try {
                        // Defaulting to 1 before the read means a short read of fewer than 20
                        // bytes ends as 1 with no diagnostic.
                        result = 1;
                        byte[] header = new byte[20];
                        if (fileInputStream.read(header) == 20) {
                            byte[] machine = new byte[2];
                            // When byte 5 equals 2, the header is reported and the result stays 1
                            // without looking at the machine field.
                            if (header[5] == 2) {
                                reportDiagnostics(header, null, context, errorReporter4);
                            } else {
                                // The machine type is stored little-endian at offset 18 of the header.
                                machine[0] = header[19];
                                // Swapping the two bytes lets the big-endian getShort read the
                                // little-endian value. For example, header[18]=40 and header[19]=0
                                // give machine {0, 40}, the short is 40, and the result is 3.
                                machine[1] = header[18];
                                int s = ByteBuffer.wrap(machine).getShort();
                                if (s == 3) {
                                    result = 5;
                                } else if (s == 40) {
                                    result = 3;
                                } else if (s == 62) {
                                    result = 7;
                                } else if (s != 183) {
                                    reportDiagnostics(header, null, context, errorReporter4);
                                } else {
                                    result = 6;
                                }
                            }
                        }
                    } catch (Throwable th) {
                        // The stream is closed on failure too, and a failure while closing is
                        // passed to the suppressed-exception reporter alongside the original
                        // error, which is rethrown.
                        try {
                            fileInputStream.close();
                        } catch (Throwable th2) {
                            SuppressedExceptionReporter.REPORTER.report(th, th2);
                        }
                        throw th;
                    }
                    fileInputStream.close();
                } catch (IOException e) {
                    // An open or read failure, including one rethrown above, is reported with its
                    // message and maps to 1.
                    reportDiagnostics(null, e.toString(), context, errorReporter4);
                    result = 1;
                }
            }
        }
        // No readable file: fall back to the system property and the Build fields.
        if (result == 1000) {
            String firstValue = StringDecoder.StringDecryptor("ScKit-303c4c65df04374d97bb2adaa58d282c", "ScKit-c9408b1bc051b84a");
            String secondValue = StringDecoder.StringDecryptor("ScKit-ae508395e7e658fdad670123f458b5ef", "ScKit-c9408b1bc051b84a");
            Set<String> allowedValues = new HashSet<>(Arrays.asList(firstValue, secondValue));
            String property = System.getProperty(StringDecoder.StringDecryptor("ScKit-929ef30fecf3e61b54b28f12537c3a68", "ScKit-c9408b1bc051b84a"));
            // A property in the allowed set is used directly. That membership check is
            // case-sensitive, while the mapping below ignores case, so another casing of an
            // allowed value falls through to the Build fields.
            if (TextUtils.isEmpty(property) || !allowedValues.contains(property)) {
                String[] abis = null;
                try {
                    abis = (String[]) Build.class.getField(StringDecoder.StringDecryptor("ScKit-55e110f5538de5db56084fa4ddc81ae8", "ScKit-c9408b1bc051b84a")).get(null);
                } catch (IllegalAccessException | NoSuchFieldException e) {
                    // A missing field is reported under 2024 and the code continues with the
                    // legacy Build fields.
                    errorReporter4.reportWithError(2024, 0L, e);
                }
                if (abis != null && abis.length > 0) {
                    // Only the first listed entry is used, so entry order matters.
                    property = abis[0];
                } else {
                    property = Build.CPU_ABI;
                    if (property == null) {
                        property = Build.CPU_ABI2;
                    }
                }
            }
            // An empty or null value from every source maps to 1 with a diagnostic.
            if (TextUtils.isEmpty(property)) {
                reportDiagnostics(null, StringDecoder.StringDecryptor("ScKit-df7d12424e588cab859458fb24ca7d48", "ScKit-34e411c2ffc6ff47"), context, errorReporter4);
                result = 1;
            } else if (property.equalsIgnoreCase(firstValue) || property.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-6af352768e9c5a8fce7e1cadb6d1638e", "ScKit-34e411c2ffc6ff47"))) {
                result = 5;
            } else if (property.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-49b3c08ecc8669942d3f89e40749e85b", "ScKit-34e411c2ffc6ff47"))) {
                result = 7;
            } else if (property.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-207e1ee06de2a67be28f198fa0289200", "ScKit-34e411c2ffc6ff47"))) {
                result = 6;
            } else if (property.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-ef0bdaa6ca3bf7c515bf572a6925a5e7", "ScKit-34e411c2ffc6ff47")) || property.equalsIgnoreCase(secondValue)) {
                result = 3;
            } else {
                reportDiagnostics(null, property, context, errorReporter4);
                result = 1;
            }
        }
        // The nested conditional picks one decoded label per code: 1, 3, 5, 6 and 7 each have
        // their own label, and any other value gets a last default. The chosen label is sent under
        // 5018 before returning.
        String str = result != 1 ? result != 3 ? result != 5 ? result != 6 ? result != 7 ? StringDecoder.StringDecryptor("ScKit-f4df562d9b038afc3b73894e27b75ef1", "ScKit-34e411c2ffc6ff47") : StringDecoder.StringDecryptor("ScKit-9051c7c86d68c5c3c443537ecbfa4e6a", "ScKit-34e411c2ffc6ff47") : StringDecoder.StringDecryptor("ScKit-4162ff31476f2179f8c7cf40b1c27992", "ScKit-34e411c2ffc6ff47") : StringDecoder.StringDecryptor("ScKit-e75c482cbc103e95eadb8b01215856f8", "ScKit-34e411c2ffc6ff47") : StringDecoder.StringDecryptor("ScKit-c30d2d6913cfea434e4a29433d35ed7f", "ScKit-34e411c2ffc6ff47") : StringDecoder.StringDecryptor("ScKit-335a1061db26bf52f620b7ccc90722d3", "ScKit-34e411c2ffc6ff47");
        errorReporter4.report(5018, str);
        return result;
    }

    // Pads a partial 16-byte block with 0x80 followed by zeros.
    public static byte[] padBlock(byte[] bytes) {
        // Full or oversized blocks are rejected. An empty input therefore becomes 0x80 followed by
        // 15 zero bytes.
        int length = bytes.length;
        if (length >= 16) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-a04a0cab9fcb91e185288e8a14889c46413e69b5d26b76dd42df4b834c5e0c8c", "ScKit-34e411c2ffc6ff47"));
        }
        // copyOf zero-fills the tail and returns a new array, so the caller's input is left
        // unchanged.
        byte[] padded = Arrays.copyOf(bytes, 16);
        padded[length] = Byte.MIN_VALUE;
        return padded;
    }

    /**
     * Like requireState, the message object is cast to String when the check fails.
     */
    public static void requireArgument(boolean z, Object obj) {
        if (!z) {
            throw new IllegalArgumentException((String) obj);
        }
    }

    // Shifts the 16-byte block left by one bit and reduces with 0x87 when the top bit was set.
    public static byte[] doubleBlock(byte[] bytes) {
        // Only exactly 16-byte input is accepted, and the result is a new array.
        if (bytes.length != 16) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-6aae5656f1dd6b911be8ac16aa6c044d45489476fd2746931e29c0b1981bae7d", "ScKit-c9408b1bc051b84a"));
        }
        byte[] doubled = new byte[16];
        for (int index = 0; index < 16; index++) {
            byte b = bytes[index];
            // Doubling the byte and masking with 255 drops the bit shifted out of this byte. The
            // next line carries in the top bit of the following byte instead.
            doubled[index] = (byte) ((b + b) & 255);
            if (index < 15) {
                doubled[index] = (byte) (doubled[index] | ((byte) ((bytes[index + 1] >> 7) & 1)));
            }
        }
        // bytes[0] is signed, so >> 7 yields -1 when its top bit is set and 0 otherwise. Masking
        // with 135 then gives 0x87 or 0, which is XORed into the last byte only.
        doubled[15] = (byte) (doubled[15] ^ ((byte) ((bytes[0] >> 7) & 135)));
        return doubled;
    }

    public static void setOptionalInteger(MediaFormat mediaFormat, String str, int i) {
        // -1 means no value, so the key is left unset instead of being stored as -1.
        if (i != -1) {
            mediaFormat.setInteger(str, i);
        }
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Null appends a decoded placeholder text and returns. Otherwise it appends the simple class
     * name, '{' and the hex identity hash, with no closing brace.
     */
    public static void appendIdentity(Object object, StringBuilder stringBuilder) {
        if (object == null) {
            stringBuilder.append(StringDecoder.StringDecryptor("ScKit-6a607338119f784aaa63dc8186d42fdb", "ScKit-c9408b1bc051b84a"));
            return;
        }
        String simpleName = object.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the full name is used with its package
        // prefix stripped after the last dot.
        if (simpleName.length() <= 0) {
            simpleName = object.getClass().getName();
            int dot = simpleName.lastIndexOf('.');
            if (dot > 0) {
                simpleName = simpleName.substring(dot + 1);
            }
        }
        stringBuilder.append(simpleName);
        stringBuilder.append('{');
        stringBuilder.append(Integer.toHexString(System.identityHashCode(object)));
    }
}

/*
 * Static checks on key parameters: checkKeySize accepts only 16 or 32 bytes, and checkIndex
 * accepts only index 0. Each check throws a security exception whose message is built with
 * String.format. At class load, the static block compiles two case-insensitive patterns from one
 * shared fragment.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.regex.Pattern;

import strings.StringDecoder;

/** Utilities for checks on keys and parameters. */
public final class KeyParamValidator {

    // The patterns are compiled once at class load; the results are not kept.
    static {
        // The same fragment fills every placeholder: four in the first template and five in the
        // second.
        String part = StringDecoder.StringDecryptor("ScKit-00c0eb020d0209d3b215facc03a1c5d0f9455ba81db1870a39e49d6f9e9154a4", "ScKit-d95ff8785f126ec5");
        Pattern.compile(
                String.format(
                        StringDecoder.StringDecryptor("ScKit-22f2d7144970909a96221a535f186cd5fb7fc41084fce29b92028ea008ef6b6bb57ee7011ae44cc3e07f762a8d1b6cebe6da95ed78a1f7cba16c9a68687dc842", "ScKit-d95ff8785f126ec5"),
                        part,
                        part,
                        part,
                        part),
                Pattern.CASE_INSENSITIVE);
        Pattern.compile(
                String.format(
                        StringDecoder.StringDecryptor("ScKit-22f2d7144970909a96221a535f186cd5fb7fc41084fce29b92028ea008ef6b6bb57ee7011ae44cc3e07f762a8d1b6ceb95d571750c45a448921e57fc0ba0978dbc2da4ff7a2f0248ba61299fbabe8d3d", "ScKit-d95ff8785f126ec5"),
                        part,
                        part,
                        part,
                        part,
                        part),
                Pattern.CASE_INSENSITIVE);
    }

    /** Validates the given key size. */
    public static void checkKeySize(int keySizeInBytes)
            throws InvalidAlgorithmParameterException {
        // Example: 16 or 32 passes; 24 throws, with the size reported in bits as 24 * 8 = 192.
        if (keySizeInBytes != 32 && keySizeInBytes != 16) {
            throw new InvalidAlgorithmParameterException(
                    String.format(
                            StringDecoder.StringDecryptor("ScKit-8320c297de21215a8319fd46bcbf35457cef74c8f42225a1fb8152e7642f5fffd15efb038f536c43682193ed120d167be433d4a0710abebf8624e1c76c682f9faa97966e801b14a160164bbfab777132", "ScKit-d8d3791e49842393"), keySizeInBytes * 8));
        }
    }

    /** Validates the given index; only 0 is accepted. */
    public static void checkIndex(int i, int n)
            throws GeneralSecurityException {
        // The condition is the same as i != 0, and n is not read. So checkIndex(0, 5) passes,
        // while checkIndex(1, 5) throws with 1 and 0 in the message.
        if (i < 0 || i > 0) {
            throw new GeneralSecurityException(
                    String.format(
                            StringDecoder.StringDecryptor("ScKit-2b00c829b1a50605aea93b20c9f7d75cff42b50ec281560d0c2b9fc3e39af44405d342b9cd1bc05d306ec177fa09f7633d2abee772d7dd48c1a5a3e1b80d9d292b81964554a85c800ca6c96cf99f34bb", "ScKit-d8d3791e49842393"),
                            i,
                            0));
        }
    }
}

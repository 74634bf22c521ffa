/*
 * Checked exception for a value beyond a limit. Its message is built with a capacity hint of 103
 * and holds the limit, followed by the offending value.
 */
package app.ads2;

public final class OutOfRangeException extends Exception {
    public OutOfRangeException(long value, long limit) {
        super(com.google.ads.interactivemedia.v3.internal.b0_2.a(103, strings.StringDecoder.StringDecryptor("ScKit-55a9ef547fd267bfbf7b9aad255c8ae1891f2db0fb599ba8b75b6b5952e0755c2215d52be5e1fb8f189b691e61b98a0a714517a6599ad4d0d8acb6c5622cad63", "ScKit-1e9b83a24e0a422d"), limit, strings.StringDecoder.StringDecryptor("ScKit-782a52fa8a3d39588ad8ad65db641789", "ScKit-1e9b83a24e0a422d")).append(value).toString());
    }
}

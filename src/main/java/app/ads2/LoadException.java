/*
 * Exception for a failed load that carries the CaptionTrack involved and a cause, with its message
 * text built from four integer arguments.
 */
package app.ads2;

import strings.StringDecoder;

public final class LoadException extends Exception {
    public final CaptionTrack request;

    public LoadException(int i, int i2, int i3, int i4, CaptionTrack mediaFormat2, boolean flag, Exception cause) {
        // The message is built before the superclass stores it, so it is fixed at construction.
        super(buildMessage(i, i2, i3, i4), cause);
        this.request = mediaFormat2;
    }

    private static String buildMessage(int i, int i2, int i3, int i4) {
        // The text starts with i and i2, each after its own label; one shared separator then
        // precedes both i3 and i4, and a final string closes it.
        StringBuilder builder = com.google.ads.interactivemedia.v3.impl.data.c0_2.a(80,
                StringDecoder.StringDecryptor("ScKit-025e45a13dd08d67d0b4fd8b8c56e93c6ae5befafcf85866a3b3d09c0b286b51", "ScKit-fa1dbcf0eb1503c5"), i,
                StringDecoder.StringDecryptor("ScKit-eaf63e17d48cec4f02975ffc2ce6ac0e", "ScKit-fa1dbcf0eb1503c5"), i2);
        String separator = StringDecoder.StringDecryptor("ScKit-f4d64ada39a977029ad4ad3c794f3224", "ScKit-4be23212a919edf5");
        com.google.ads.interactivemedia.v3.impl.data.b0_2.a(builder, separator, i3, separator, i4);
        return android.support.v4.media.c_2.a(builder,
                StringDecoder.StringDecryptor("ScKit-e47b008e34277690fd2262983fab1cad", "ScKit-4be23212a919edf5"), "");
    }
}

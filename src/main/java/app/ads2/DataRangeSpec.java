/*
 * Holds an immutable position, absolute position and length for a URI, and checks their ranges
 * when it is built. toString joins the URI and the three numbers, with decoded separator texts,
 * into one string.
 */
package app.ads2;

import android.net.Uri;

import java.util.Arrays;

import text.StringBuilderUtil;
import app.di.CoreUtils;
import strings.StringDecoder;

public final class DataRangeSpec {
    public final long absolutePosition;
    /**
     * Either a positive value or -1. The constructor rejects zero and every other negative value.
     */
    public final long length;
    public final long position;
    public final Uri uri;

    /**
     * CoreUtils.checkArgument rejects a negative position or absolute position, and any length
     * that is zero or below -1. For example, length 0 fails, while -1 and 1 both pass.
     */
    public DataRangeSpec(Uri uri, byte[] body, long position, long absolutePosition, long length) {
        CoreUtils.checkArgument(position >= 0L);
        CoreUtils.checkArgument(absolutePosition >= 0L);
        CoreUtils.checkArgument(length > 0L || length == -1L);
        this.uri = uri;
        this.position = position;
        this.absolutePosition = absolutePosition;
        this.length = length;
    }

    @Override
    public final String toString() {
        String uriText = String.valueOf(this.uri);
        String bodyText = Arrays.toString((byte[]) null);
        long position = this.position;
        long absolutePosition = this.absolutePosition;
        long length = this.length;
        // Both text lengths go, with two constants, into the call whose result sets the builder's
        // starting capacity.
        int uriLength = uriText.length();
        int bodyLength = String.valueOf(bodyText).length();
        StringBuilder stringBuilder = new StringBuilder(androidx.appcompat.widget.d_2.a(uriLength, 93, bodyLength, 4));
        String leading = StringDecoder.StringDecryptor("ScKit-074eb2a9ae4b2fd66b4e891fdcb3db7b", "ScKit-a25eff8bd024a643");
        String joint = StringDecoder.StringDecryptor("ScKit-2885bdb0dffc26a74175f46faa8e76c2", "ScKit-a25eff8bd024a643");
        // The leading text, the URI, the joint text and the body text are written first. The
        // position then goes to the helper call flanked by the joint text, and the last line
        // appends the absolute position, the joint text, the length and a decoded suffix.
        StringBuilderUtil.appendAll(stringBuilder, leading, uriText, joint, bodyText);
        com.google.ads.interactivemedia.v3.impl.data.a0_2.a(stringBuilder, joint, position, joint);
        return stringBuilder.append(absolutePosition).append(joint).append(length)
                .append(StringDecoder.StringDecryptor("ScKit-e8dca536ad1522fd5056b2646b342998", "ScKit-a25eff8bd024a643")).toString();
    }
}

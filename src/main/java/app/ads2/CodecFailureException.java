/*
 * Exception whose message names a caption track and either a numeric error code or a text detail,
 * with the given Throwable kept as its cause.
 */
package app.ads2;

import android.media.MediaCodec;

import app.text.TextConcat;
import strings.StringDecoder;

public final class CodecFailureException extends Exception {
    public CodecFailureException(CaptionTrack source, Throwable cause, boolean z, int errorCode) {
        // The builder capacity is only a size estimate from the source text length plus 36; the
        // builder grows if the decoded parts are longer.
        super(new StringBuilder((String.valueOf(source).length() + 36)).append(StringDecoder.StringDecryptor("ScKit-4844822af1713c2ed2d9a0fc6a4481fa91ef32ce904d120c54373b0fe33e1fd8", "ScKit-c8c96a6c2c8e4eb5")).append(errorCode).append(StringDecoder.StringDecryptor("ScKit-413bdca5f1cb710198f1c0c833ee8954", "ScKit-c8c96a6c2c8e4eb5")).append(String.valueOf(source)).toString(), cause);
        // source is dereferenced here, after the message is built, so a null source throws
        // NullPointerException even though String.valueOf accepted it above.
        String typeName = source.sampleMimeType;
        Math.abs(errorCode);
    }

    public CodecFailureException(CaptionTrack source, Throwable cause, boolean z, String detail) {
        // detail and source both pass through String.valueOf, so a null detail appears in the
        // message as "null".
        super(TextConcat.join(new StringBuilder(((String.valueOf(detail).length() + 23) + String.valueOf(source).length())), StringDecoder.StringDecryptor("ScKit-4844822af1713c2ed2d9a0fc6a4481fab2578a70730251dd63d56e16b9838566", "ScKit-c8c96a6c2c8e4eb5"), detail, StringDecoder.StringDecryptor("ScKit-9a94e0015e0bb8bf3bae121c4f6a2fd3", "ScKit-c8c96a6c2c8e4eb5"), String.valueOf(source)), cause);
        String typeName = source.sampleMimeType;
        // MediaCodec.CodecException exists only from API level 21, hence the sdkInt check before
        // the cast.
        if (AdFormatUtil.sdkInt >= 21 && cause instanceof MediaCodec.CodecException) {
            ((MediaCodec.CodecException) cause).getDiagnosticInfo();
        }
    }
}

package app.ads2;

import android.media.MediaCodec;

import app.text.BuilderUtils;
import strings.StringDecoder;

public final class CodecFailureException extends Exception {
    public CodecFailureException(AdErrorSource source, Throwable cause, boolean z, int errorCode) {
        String sourceText = String.valueOf(source);
        // Capacity is the source text length plus 36 for the fixed text and the error code digits.
        super(new StringBuilder((sourceText.length() + 36)).append(StringDecoder.StringDecryptor("ScKit-4844822af1713c2ed2d9a0fc6a4481fa91ef32ce904d120c54373b0fe33e1fd8", "ScKit-c8c96a6c2c8e4eb5")).append(errorCode).append(StringDecoder.StringDecryptor("ScKit-413bdca5f1cb710198f1c0c833ee8954", "ScKit-c8c96a6c2c8e4eb5")).append(sourceText).toString(), cause);
        String typeName = source.typeName;
        Math.abs(errorCode);
    }

    public CodecFailureException(AdErrorSource source, Throwable cause, boolean z, String detail) {
        String sourceText = String.valueOf(source);
        // String.valueOf turns a null detail into "null", so the capacity estimate never throws.
        super(BuilderUtils.appendAll(new StringBuilder(((String.valueOf(detail).length() + 23) + sourceText.length())), StringDecoder.StringDecryptor("ScKit-4844822af1713c2ed2d9a0fc6a4481fab2578a70730251dd63d56e16b9838566", "ScKit-c8c96a6c2c8e4eb5"), detail, StringDecoder.StringDecryptor("ScKit-9a94e0015e0bb8bf3bae121c4f6a2fd3", "ScKit-c8c96a6c2c8e4eb5"), sourceText), cause);
        String typeName = source.typeName;
        // MediaCodec.CodecException exists only from API 21, hence the version check before the
        // instanceof test.
        if (AdFormatUtil.sdkInt >= 21 && cause instanceof MediaCodec.CodecException) {
            ((MediaCodec.CodecException) cause).getDiagnosticInfo();
        }
    }
}

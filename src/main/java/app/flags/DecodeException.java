/*
 * Checked IOException type for decode failures, with four static factories. Each factory builds a
 * new instance carrying a fixed message from StringDecoder.StringDecryptor, and each returns the
 * exception, leaving the throw to the caller.
 */
package app.flags;

import java.io.IOException;

import strings.StringDecoder;

public class DecodeException extends IOException {
    /**
     * This is assigned in the static block rather than at declaration, so it is not a compile-time
     * constant and readers load it from the class at run time.
     */
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Passes the message straight to IOException without attaching a cause.
     */
    public DecodeException(String message) {
        super(message);
    }

    public static DecodeException truncatedError() {
        return new DecodeException(StringDecoder.StringDecryptor("ScKit-c14d5e845d8f058f649937cc9b88568cad525f48eac4e033702ab6be03a697c4cf71fb710f1c0be8337365126208aebe", "ScKit-6372b0ece84f3796"));
    }

    public static DecodeException malformedError() {
        return new DecodeException(StringDecoder.StringDecryptor("ScKit-8cda75bfaf0456a5781097676117ff8621066e7ce5a35c4ad23d684b874c0c2708bb2a104f101a0e9c974fd6cf29bd79ce1d153736899dab77a059618ddb9a78494b416779b18f2b41b005996c24e837b674637e6a181534a5f8cd9e59e39912", "ScKit-6372b0ece84f3796"));
    }

    public static DecodeException invalidTagError() {
        return new DecodeException(StringDecoder.StringDecryptor("ScKit-3ee94482320cc86db5cc4ae63d0ed86b1d636429d242cf5b8fb0181b13bbbf7b", "ScKit-6372b0ece84f3796"));
    }

    public static DecodeException unknownFieldError() {
        return new DecodeException(StringDecoder.StringDecryptor("ScKit-631f302d5ab7728bb8b46ffa4562f69821900d7f854e3ef09c75d15ed8b5216a874d455f727f3bce98329770649dd2a2b00596d5f0fbee1d3a2c26370f6b2ebcf13e95bd352ffaacd5f0feb69171c95fd90e023c244e5bf6be1bbcf3029009b7ba54c90d9be83ef15758a53301e0a1dd5ba331632c970bfccbbd649ccff3f128b04aee21c2531ee74696b76e884ff29e2829c95a52e2120a3950aaf3f8e782088f8b8dda922faa64b848f2fe2923be82842d40982a5ee60cefcf740bc81a0e1ba9eeb2b6d57c8d5ec1288634d1715422", "ScKit-6372b0ece84f3796"));
    }
}

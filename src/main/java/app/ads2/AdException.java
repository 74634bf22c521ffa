package app.ads2;

import java.io.IOException;

import strings.StringDecoder;

/**
 * Extends IOException, so it travels through I/O signatures without wrapping. Each factory below
 * returns a new instance with a fixed message.
 */
public class AdException extends IOException {
    public static final int DEFAULT_CODE = 0;

    /**
     * Starts false and nothing in this class sets it. Because every factory builds a new instance,
     * this state is never shared between throws.
     */
    public boolean reported;

    /** Set when the failure came from the input stream; a parser then wraps it in a new exception. */
    public boolean needsWrapping;

    /**
     * Copies the cause's message and keeps the cause for the chain. A null cause throws
     * NullPointerException.
     */
    public AdException(IOException cause) {
        super(cause.getMessage(), cause);
    }

    public static AdException fromFirstPreset() {
        return new AdException(StringDecoder.StringDecryptor("ScKit-1be7a59bee6c42c20438f934f2e495fd58f7aa746f8ad4f2218be6829405df2ea400a51f22f91f44a670a3cc14974e2bb97652c65947514ca9b67c7a8789f1664e6b0e1c0e826b24cb429421b61c0938283293a94e53d5ee7abb08d78760dd414f49627f7a57bdee2869f9accebc87746563f20911655bb8de70ef0103f6d8634f34cc87a7384c00bb59bc8726943bd65787131a41f394178f7541a5d6edfb9d76fc880bbf3ccadd01fe2952d7e0bba7cb1fc61b6cc847f321ff604f52742a1e9216e8f126744f9dceeefbf452f5208b", "ScKit-a68e8ca2a2c97a8c"));
    }

    public static AdException fromSecondPreset() {
        return new AdException(StringDecoder.StringDecryptor("ScKit-baa70ec92edd98c94ee068aab590abcd23738ac83ead9f255545aba509c9b66dc13f628131d70a0152e0b07e31437bcc98ee085051d26e058b631b50b2ce8a71bb6a5d3b28131eff1245ec96bd06eb91fa175708a0d89e34d961ec768d5e62ae", "ScKit-a68e8ca2a2c97a8c"));
    }

    public static AdException fromThirdPreset() {
        return new AdException(StringDecoder.StringDecryptor("ScKit-baa70ec92edd98c94ee068aab590abcd77670061ec97d239ee3ed921ca4b7d638073b245f548bacc38f5466105baa71c4a93a3293f8a3fd2c592b3fef07a0ad4", "ScKit-a68e8ca2a2c97a8c"));
    }

    public static AdException fromFourthPreset() {
        return new AdException(StringDecoder.StringDecryptor("ScKit-d35ffaf6c4efed1932df90e739099b90f0660f977ea0898fb2cdd301016b7f2ad6e7ea7edc986733705ee38030115a1792c55a5a3feae7ef1c8120160df4de4d", "ScKit-a68e8ca2a2c97a8c"));
    }

    public static AdException fromFifthPreset() {
        return new AdException(StringDecoder.StringDecryptor("ScKit-d35ffaf6c4efed1932df90e739099b909f8993adda4fc74e49b58fa96ede84d46221fea7385d13e139d09058d76620b8fa797a3bf42a192c901bede66b022ec1", "ScKit-a68e8ca2a2c97a8c"));
    }

    public static AdException fromSixthPreset() {
        return new AdException(StringDecoder.StringDecryptor("ScKit-cdaf9fe4a5b3a51574548b88de48d1c6d814e609eb192a63fcc9d50f601d12b5", "ScKit-a68e8ca2a2c97a8c"));
    }

    public static AdException fromSeventhPreset() {
        return new AdException(StringDecoder.StringDecryptor("ScKit-d35ffaf6c4efed1932df90e739099b901e7157f9d957ec5619597d23ef916139f92d31d5fc221b4b17d69a36a72fae45", "ScKit-a68e8ca2a2c97a8c"));
    }

    public AdException(String message) {
        super(message);
    }
}

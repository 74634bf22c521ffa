package checks;

/** Checks on MIME types. */
public final class ContextUtil {
    private ContextUtil() {
    }

    /** Whether the MIME type's top-level type is audio; null is not. */
    public static boolean isAudioMimeType(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        int slash = mimeType.indexOf('/');
        return slash != -1 && "audio".equals(mimeType.substring(0, slash));
    }
}

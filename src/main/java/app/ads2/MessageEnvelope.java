/*
 * Builds an immutable envelope around a message. It checks that a payload is present exactly when
 * code is 0, stores the raw fields, and derives a SampleEncryptionInfo from the frame arguments.
 * The frame type comes from the type string: four known values select 1 or 2, and anything else
 * gives 1.
 */
package app.ads2;

import android.util.Log;

import protection.kit.runtime.security.crypto.strings.StringDecoder;

public final class MessageEnvelope
{
    public final boolean enabled;
    public final String type;
    public final int code;
    public final byte[] payload;
    public final SampleEncryptionInfo frame;
    
    public MessageEnvelope(final boolean enabled, final String type, final int code, final byte[] frameData, final int firstCount, final int secondCount, final byte[] payload) {
        int frameType = 1;
        // The XOR holds only when exactly one side is true: code 0 with a non-null payload, or a
        // non-zero code with a null payload. The other two combinations fail the check before any
        // field is set.
        app.checks.Preconditions.checkArgument(code == 0 ^ payload == null);
        this.enabled = enabled;
        this.type = type;
        this.code = code;
        this.payload = payload;
        final String type2 = this.type;
        int n3 = -1;
        if (type2 != null) {
            // Switching on hashCode narrows the string to one candidate, and equals then confirms
            // it. An unrelated string that shares a hash therefore leaves n3 at -1.
            switch (type2.hashCode()) {
                case 3049895: {
                    if (type2.equals(StringDecoder.StringDecryptor("ScKit-5e42dc25f579d9741704718a743fa27d", "ScKit-427faed5f31084d3"))) {
                        n3 = 1;
                        break;
                    }
                    break;
                }
                case 3049879: {
                    if (type2.equals(StringDecoder.StringDecryptor("ScKit-fb27a089be16cb4188b34a766d00e0bb", "ScKit-427faed5f31084d3"))) {
                        n3 = 0;
                        break;
                    }
                    break;
                }
                case 3046671: {
                    if (type2.equals(StringDecoder.StringDecryptor("ScKit-df32cb28163121a24c3bdd1843d52698", "ScKit-427faed5f31084d3"))) {
                        n3 = 3;
                        break;
                    }
                    break;
                }
                case 3046605: {
                    if (type2.equals(StringDecoder.StringDecryptor("ScKit-416e9a6b4aed50c7139695bc55797667", "ScKit-427faed5f31084d3"))) {
                        n3 = 2;
                        break;
                    }
                    break;
                }
            }
            // n3 values 0 and 1 map to frame type 1, and 2 and 3 map to frame type 2. The value -1
            // means an unrecognised type, which logs a warning and falls back to 1.
            switch (n3) {
                default: {
                    // The builder is presized to the type's length plus 68.
                    final String string = new StringBuilder(type2.length() + 68).append(StringDecoder.StringDecryptor("ScKit-830a516e4cdeb9691f66e58e4f2a0477d889f5fbbf5f52ab12901f2171c19befc17e5fd1885f02a67a5f4d151d3636de", "ScKit-427faed5f31084d3")).append(this.type).append(StringDecoder.StringDecryptor("ScKit-3c87f5bdd3a78d426dfe9e80b2d4cb45789e63d80ce659ec721daa61bde151867e6c6636ff859e5eb78433173d89322f", "ScKit-427faed5f31084d3")).toString();
                    Log.w(StringDecoder.StringDecryptor("ScKit-de5ba42a6d8f5a5f594045f9697a4e990ac9332c41a544b6d06e9ab769c98e11", "ScKit-69b73da5ed563184"), string);
                    frameType = 1;
                    break;
                }
                case 0:
                case 1: {
                    frameType = 1;
                    break;
                }
                case 2:
                case 3: {
                    frameType = 2;
                    break;
                }
            }
        }
        else {
            // A null type skips both the lookup and the warning and also uses frame type 1.
            frameType = 1;
        }
        this.frame = new SampleEncryptionInfo(frameType, frameData, firstCount, secondCount);
    }
}

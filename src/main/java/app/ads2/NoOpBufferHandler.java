/*
 * A BufferHandler whose consume ignores every buffer it gets; only a fixed name string reaches the
 * base constructor.
 */
package app.ads2;

import java.nio.ByteBuffer;

import protect.runtime.core.text.util.strings.StringDecoder;

public final class NoOpBufferHandler extends BufferHandler {
    public NoOpBufferHandler() {
        super(StringDecoder.StringDecryptor("ScKit-5c3fbb2057f30de7e06f1a1e94ce8b55", "ScKit-4a60fc3a008a0674"));
    }

    @Override
    public final void consume(ByteBuffer buffer) {
    }
}

package app.ads2;

import java.util.Objects;

import app.config.PrefsHolder;
import app.strings.kit.crypto.runtime.decode.StringDecoder;

public final class StringSource implements Provider2 {
    public final PrefsHolder source;

    // Returns the source's string; throws NPE with the decoded message if it is null.
    public final String stringValue() {
        return Objects.requireNonNull(source.getString(),
                StringDecoder.StringDecryptor(
                "ScKit-0a403f9a48077ac464624f3f7b967889a068d5b28417e2d8c2a7d7d3b55001fdb840ccce79f1b03354b658f3b48761d7e56311a97a9f1d77301966d0778b661d",
                 "ScKit-cc616e3238086bf2"
        ));
    }

    @Override
    public final Object getValue() {
        // This applies the same null check and message as stringValue. The value is returned as
        // Object to satisfy Provider2.
        return Objects.requireNonNull(source.getString(),
                StringDecoder.StringDecryptor(
                "ScKit-0a403f9a48077ac464624f3f7b967889a068d5b28417e2d8c2a7d7d3b55001fdb840ccce79f1b03354b658f3b48761d7e56311a97a9f1d77301966d0778b661d",
                "ScKit-cc616e3238086bf2"
        ));
    }

    public StringSource(PrefsHolder source) {
        this.source = source;
    }
}

/*
 * A Provider2 that returns the AdRequestBundle currently held in a CmacSigner's target field. It
 * reads that field afresh on every call, so a later change to it is seen.
 */
package app.ads2;

import java.util.Objects;

import protection.runtime.text.codec.support.strings.StringDecoder;

public final class SessionSource implements Provider2 {
    public final CmacSigner source;

    public SessionSource(CmacSigner cmacSigner) {
        this.source = cmacSigner;
    }

    /**
     * Throws NullPointerException when no bundle has been set yet. get performs the same check
     * with its own message.
     */
    public final AdRequestBundle requireSession() {
        AdRequestBundle adRequestBundle = (AdRequestBundle) this.source.target;
        Objects.requireNonNull(adRequestBundle, StringDecoder.decode("ScKit-ef2e394d9fa7f4d9de09a70f5fa9462332c413158748b52f68623e32bd528b7ec33f5a9201c4a0059a52f2a56ff7b764d19280bcdb3cddded305ae596e2e9295", "ScKit-a91d52a0361309ff"));
        return adRequestBundle;
    }

    @Override
    public final Object get() {
        AdRequestBundle adRequestBundle = (AdRequestBundle) this.source.target;
        Objects.requireNonNull(adRequestBundle, StringDecoder.decode("ScKit-0787194b4df4927c526a92db28c4fda9424ba8d8442c49c9d81ec1fae29dafd8876a93065c5f3eb0a987b87c26f110ff5e50fdc7877c65d1f86fd5353c9df696", "ScKit-379d11e6548a77cc"));
        return adRequestBundle;
    }
}

/*
 * Supplies the ItemSpec stored in a MultiTypeHolder's tertiary slot, failing fast when that slot
 * is empty.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class DataSupplier implements Provider2 {
    public final MultiTypeHolder owner;

    public DataSupplier(MultiTypeHolder owner) {
        this.owner = owner;
    }

    @Override  // app.ads2.Provider2
    public final Object get() {
        // The cast throws ClassCastException if tertiary holds another type; a null passes the
        // cast and is caught by the check below.
        ItemSpec item = (ItemSpec) this.owner.tertiary;
        Objects.requireNonNull(item, StringDecoder.StringDecryptor("ScKit-3e09861ad54a6add13deec106820adc055905b35902fc1a2a338d16404eff7bb5030d66c2309b2a96189747fbd21eb29d8faf79392ccc0014670591e357a6a89", "ScKit-8d1a49580d7acf60"));
        return item;
    }
}

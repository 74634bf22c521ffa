/*
 * Supplier whose get returns the shared immutable empty set from Collections.emptySet. The
 * constructor ignores its module argument, so every instance behaves the same.
 */
package app.ads2;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import strings.StringDecoder;

public final class EmptyFieldSet implements Supplier2
{
    @Override
    public final Object get()
    {
        final Set<Object> emptySet = Collections.emptySet();
        Objects.requireNonNull(emptySet, StringDecoder.StringDecryptor("ScKit-90a2a9ac99f34d86f9a562e56e1d2e8309c747c7c551d6ff779321b88594b46dfc332dc4301fa9fe4b68e768bf2f82bdaea3e406279f79a5f2365ae95d47a622", "ScKit-255aea132efa32cd"));
        return emptySet;
    }

    public EmptyFieldSet(final ProviderModule module)
    {
    }
}

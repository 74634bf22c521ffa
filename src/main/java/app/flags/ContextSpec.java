/*
 * Pairs an Android Context with an optional supplier of flag overrides as an immutable value.
 * equals, hashCode and toString all use both parts. Equality is checked against any
 * FlagEnvironment through its accessors, so the comparison spans subclasses.
 */
package app.flags;

import android.content.Context;

import java.util.function.Supplier;
import text.StringBuilderUtil;
import app.media.util.TextCapacity;
import obfuscation.runtime.support.text.crypto.strings.StringDecoder;

/**
 * Value pair of a context and an optional supplier, compared by both parts.
 */
public final class ContextSpec extends FlagEnvironment
{
	public final Context context;
	public final Supplier<OptionalValue<FlagOverrides>> source;

	/**
	 * Equal to any FlagEnvironment with an equal context and a source that is equal or null on
	 * both sides, so other subclasses can compare equal to this one.
	 */
	@Override
	public final boolean equals(final Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof FlagEnvironment)
		{
			final FlagEnvironment that = (FlagEnvironment) o;
			// context must be non-null here, or this line throws NullPointerException.
			return this.context.equals(that.getContext())
					&& (this.source == null ? that.getOverridesSupplier() == null : this.source.equals(that.getOverridesSupplier()));
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		// Starts at 1, then for each part multiplies by 1000003 and XORs in that part's hash. A
		// null source contributes 0, which matches equals treating two null sources as equal.
		int h = 1;
		h *= 1000003;
		h ^= this.context.hashCode();
		h *= 1000003;
		h ^= (this.source == null) ? 0 : this.source.hashCode();
		return h;
	}

	@Override
	public final String toString()
	{
		final String context = this.context.toString();
		// String.valueOf renders a null source as "null" and does not throw.
		final String source = String.valueOf(this.source);
		// The capacity is sized from the context text, a fixed 46 and the source length, so the
		// builder need not grow while appending.
		final StringBuilder builder = new StringBuilder(TextCapacity.compute(context, 46, source.length()));
		StringBuilderUtil.appendAll(builder,
				StringDecoder.StringDecryptor("ScKit-4ae06f07b350829d18aaf98fa22cf89bcbf78ffde33c510b2c1a641002c242f8", "ScKit-4d2441c60c612e8a"),
				context,
				StringDecoder.StringDecryptor("ScKit-5cc3373e02e1282c90a1a3ea87d5c05059c70da7e9fc9eebba64d18143963053", "ScKit-4d2441c60c612e8a"),
				source);
		return builder.append(
				StringDecoder.StringDecryptor("ScKit-b53bcd8ee082196518d1c4a0d87f83a9", "ScKit-4d2441c60c612e8a")).toString();
	}

	@Override
	public final Context getContext()
	{
		return this.context;
	}

	@Override
	public final Supplier<OptionalValue<FlagOverrides>> getOverridesSupplier()
	{
		return this.source;
	}

	public ContextSpec(final Context context,final Supplier<OptionalValue<FlagOverrides>> source)
	{
		this.context = context;
		this.source = source;
	}
}

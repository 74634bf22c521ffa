/*
 * Wraps one boolean as a script value that converts to a string, a number or a Boolean on request
 * and compares by that boolean alone. invoke accepts a single method name, taken from a decoded
 * constant, and returns the text form for it; any other name raises an error.
 */
package app.flags;

import java.util.Iterator;
import java.util.List;

import obfuscation.runtime.support.text.crypto.strings.StringDecoder;
import v1.Context2;

public final class BooleanValue implements ScriptValue
{
	public final boolean value;

	public BooleanValue(final Boolean value)
	{
		// A null Boolean becomes false, so new BooleanValue(null) equals new BooleanValue(false).
		this.value = (value != null && value.booleanValue());
	}

	@Override
	public final Boolean asBoolean()
	{
		return Boolean.valueOf(this.value);
	}

	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof BooleanValue))
		{
			return false;
		}
		return this.value == ((BooleanValue) o).value;
	}

	@Override
	public final String asString()
	{
		return Boolean.toString(this.value);
	}

	@Override
	public final int hashCode()
	{
		// Uses the same hash as Boolean, so two values that are equal by the boolean also hash
		// alike, which keeps hashCode consistent with equals.
		return Boolean.valueOf(this.value).hashCode();
	}

	@Override
	public final ScriptValue invoke(final String name, final Context2 context, final List<ScriptValue> arguments)
	{
		if (StringDecoder.StringDecryptor("ScKit-afba386feadb1484fb2ded1e5ae8286d", "ScKit-ba0f7ff89488ac0c").equals(name))
		{
			return new StringValue(Boolean.toString(this.value));
		}
		// The message is formatted from the value's text and the requested name.
		throw new IllegalArgumentException(
				String.format(StringDecoder.StringDecryptor("ScKit-4f0f790f132757654684addefa2fc89c50b64358730ea62818422a954e2f27de", "ScKit-ba0f7ff89488ac0c"), Boolean.toString(this.value), name));
	}

	@Override
	public final Iterator<ScriptValue> elements()
	{
		return null;
	}

	@Override
	public final String toString()
	{
		return String.valueOf(this.value);
	}

	@Override
	public final ScriptValue negate()
	{
		return new BooleanValue(this.value);
	}

	@Override
	public final Double asNumber()
	{
		// true maps to 1.0 and false to 0.0.
		return (this.value == true) ? 1.0 : 0.0;
	}
}

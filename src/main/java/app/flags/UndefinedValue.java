/*
 * A MapValue created with a fixed name from a decoded constant. Its callFunction ignores the
 * context and the arguments and returns itself, so repeated calls keep yielding the same object.
 */
package app.flags;

import java.util.List;

import obfuscation.runtime.support.text.crypto.strings.StringDecoder;
import v1.Context2;

public final class UndefinedValue extends MapValue
{
	public UndefinedValue()
	{
		super(StringDecoder.StringDecryptor("ScKit-33c4e560144cfa78a2ec8e36deec5aed", "ScKit-8f432627778dfdc5"));
	}

	@Override
	public final ScriptValue callFunction(final Context2 context, final List<ScriptValue> arguments)
	{
		return this;
	}
}

/*
 * Script value that behaves as undefined: it converts to 0.0, false and a fixed string, negates to
 * ScriptValue.UNDEFINED, has no elements, and rejects every method call. All instances compare
 * equal, and the constant hash code keeps hashing consistent with that.
 */
package app.flags;

import java.util.Iterator;
import java.util.List;
import v1.Context2;
import strings.StringDecoder;

public final class UndefinedValue2 implements ScriptValue {

  @Override public final Double asNumber() {
    return 0.0;
  }

  @Override public final String asString() {
    return StringDecoder.StringDecryptor("ScKit-5a49aa388394cb6801f7d067eb04c4bd", "ScKit-d6659e12395b10e4");
  }

  @Override public final Boolean asBoolean() {
    return false;
  }

  @Override public final Iterator<ScriptValue> elements() {
    // Returns null rather than an empty iterator, so callers must check before iterating.
    return null;
  }

  @Override public final ScriptValue negate() {
    return ScriptValue.UNDEFINED;
  }

  @Override public final ScriptValue invoke(String property,
      Context2 context, List<ScriptValue> arguments) {
    // The exception message is formatted with the name of the property that was invoked.
    throw new IllegalStateException(String.format(StringDecoder.StringDecryptor("ScKit-6b19ed757821717f619ac0928a9220fd8a02e40c95db621c2402b54c81543245", "ScKit-d6659e12395b10e4"), property));
  }

  @Override public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    return obj instanceof UndefinedValue2;
  }

  @Override public final int hashCode() {
    return 1;
  }
}

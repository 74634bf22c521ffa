/*
 * Interface for values handled by a script evaluator: each value converts to a boolean, string or
 * number, can be negated, lists its elements, and invokes named operations with a context and
 * arguments. Shared constants hold the null, undefined, true, false and empty-string values, plus
 * three ExpressionValue instances.
 */
package app.flags;

import java.util.Iterator;
import java.util.List;

import protection.runtime.text.support.codec.strings.StringDecoder;
import v1.Context2;

public interface ScriptValue {
    /**
     * Interface fields are implicitly static and final, so each of these values is created once,
     * when the interface is initialized.
     */
    ScriptValue NULL = new AppComponent();
    ScriptValue UNDEFINED = new UndefinedValue2();
    ScriptValue STRING_REF_1 = new ExpressionValue(StringDecoder.StringDecryptor("ScKit-da1fc8401f3b8717f3b2d1f79082e875", "ScKit-da1bd448dfe615c2"));
    ScriptValue STRING_REF_2 = new ExpressionValue(StringDecoder.StringDecryptor("ScKit-d7b6669cf67e6d29b0b7d9d09836fadd", "ScKit-da1bd448dfe615c2"));
    ScriptValue STRING_REF_3 = new ExpressionValue(StringDecoder.StringDecryptor("ScKit-ff849e49273a893ec2427e705052912e", "ScKit-da1bd448dfe615c2"));
    ScriptValue TRUE_VALUE = new BooleanValue(Boolean.TRUE);
    ScriptValue FALSE_VALUE = new BooleanValue(Boolean.FALSE);
    ScriptValue EMPTY_STRING = new StringValue("");

    Boolean asBoolean();

    String asString();

    /**
     * Takes an operation name, a Context2 and the argument list, and returns a new ScriptValue.
     */
    ScriptValue invoke(String str, Context2 context2, List<ScriptValue> list);

    Iterator<ScriptValue> elements();

    ScriptValue negate();

    Double asNumber();
}

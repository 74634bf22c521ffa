/*
 * Implements the script functions and, not and or over ScriptValue arguments. The constructor
 * registers the three operators with FunctionBase. Evaluate maps the function name to a code,
 * checks the argument count, and evaluates arguments through the context only as needed. And and
 * or short-circuit and return the deciding operand itself, while not always returns a new
 * BooleanValue.
 */
package app.flags;

import java.util.List;

import app.di.MiscUtils;
import strings.StringDecoder;
import v1.Context2;

public final class LogicalOperatorFunction extends FunctionBase {
    public LogicalOperatorFunction() {
        this.operators.add(BitwiseOperator.AND);
        this.operators.add(BitwiseOperator.NOT);
        this.operators.add(BitwiseOperator.OR);
    }

    @Override
    public final ScriptValue evaluate(String functionName, Context2 context, List<ScriptValue> args) {
        BitwiseOperator firstOperator = BitwiseOperator.FIRST;
        switch(MiscUtils.fromCode(functionName).ordinal()) {
            case 47: {
                BitwiseOperator operator = BitwiseOperator.NOT;
                MiscUtils.checkSizeEquals(StringDecoder.StringDecryptor("ScKit-9923ef8f2ebe9c5c0d06be498ea8c60e", "ScKit-061a604911d68123"), 1, args);
                ScriptValue value = context.evaluate(((ScriptValue)args.get(0)));
                return (ScriptValue)(new BooleanValue(!value.asBoolean()));
            }
            case 50: {
                BitwiseOperator operator = BitwiseOperator.OR;
                MiscUtils.checkSizeEquals(StringDecoder.StringDecryptor("ScKit-62cba86c9bbf90ff4a210db17740df7a", "ScKit-061a604911d68123"), 2, args);
                ScriptValue value = context.evaluate(((ScriptValue)args.get(0)));
                // If the first value is truthy it is returned and the second argument is never
                // evaluated; for arguments (true, x), the result is the first value and x is
                // skipped.
                return (ScriptValue)(value.asBoolean() ? value : context.evaluate(((ScriptValue)args.get(1))));
            }
            case 1: {
                BitwiseOperator operator = BitwiseOperator.AND;
                MiscUtils.checkSizeEquals(StringDecoder.StringDecryptor("ScKit-5992c2b3454d836d3429555e356d559b", "ScKit-061a604911d68123"), 2, args);
                ScriptValue value = context.evaluate(((ScriptValue)args.get(0)));
                // A falsy first value is returned as it is, and the second argument is evaluated
                // only when the first is truthy.
                return (ScriptValue)(!value.asBoolean() ? value : context.evaluate(((ScriptValue)args.get(1))));
            }
            default:
                unknownFunction(functionName);
                throw null;
        }
    }
}

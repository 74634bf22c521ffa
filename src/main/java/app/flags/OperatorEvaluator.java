/*
 * Evaluates the arithmetic operators and the increment and decrement operators of the script
 * runtime. The constructor registers the ten operator kinds it handles in the inherited operators
 * collection. evaluate switches on the ordinal of the enum value that MiscUtils.fromCode returns
 * for the code, checks the argument count, evaluates the arguments through the Context2 left to
 * right, and combines them as doubles. Any code not matched goes to unknownFunction.
 */
package app.flags;

import java.util.List;

import app.di.MiscUtils;
import strings.StringDecoder;
import v1.Context2;

public final class OperatorEvaluator extends FunctionBase {

    /**
     * Fills the operators collection inherited from FunctionBase with the kinds that evaluate
     * switches on.
     */
    public OperatorEvaluator() {
        super();
        operators.add(BitwiseOperator.ADD);
        operators.add(BitwiseOperator.DIVIDE);
        operators.add(BitwiseOperator.MODULUS);
        operators.add(BitwiseOperator.MULTIPLY);
        operators.add(BitwiseOperator.NEGATE);
        operators.add(BitwiseOperator.POST_DECREMENT);
        operators.add(BitwiseOperator.POST_INCREMENT);
        operators.add(BitwiseOperator.PRE_DECREMENT);
        operators.add(BitwiseOperator.PRE_INCREMENT);
        operators.add(BitwiseOperator.SUBTRACT);
    }

    @Override
    public final ScriptValue evaluate(String code, Context2 context, List<ScriptValue> params) {
        BitwiseOperator addOperator = BitwiseOperator.ADD;
        final int functionCode = MiscUtils.fromCode(code).ordinal();
        switch (functionCode) {
            case 0: {
                MiscUtils.checkSizeEquals(StringDecoder.StringDecryptor("ScKit-825536ad57cae618a051d35ddbc23d87", "ScKit-cc63e908043f999f"), 2, params);
                // The left operand is evaluated before the right one, so side effects in the
                // arguments happen in source order.
                final ScriptValue p1 = context.evaluate(params.get(0));
                final ScriptValue p2 = context.evaluate(params.get(1));
                // strings and concatenating values join as text, everything else adds as numbers
                if (!(p1 instanceof Copyable) && !(p1 instanceof StringValue) && !(p2 instanceof Copyable) && !(p2 instanceof StringValue)) {
                    // Numeric addition, where 2 and 3 give a NumberValue of 5.0. Double addition
                    // is commutative, so the operand order in the sum does not change the result.
                    double first = p1.asNumber();
                    return new NumberValue(p2.asNumber() + first);
                }
                String s1 = String.valueOf(p1.asString());
                String s2 = String.valueOf(p2.asString());
                // If s2 is empty, a new copy of s1 is returned instead of calling concat. For
                // example, "ab" with "" gives a copy of "ab", and "ab" with "c" gives "abc".
                return new StringValue(s2.length() != 0 ? s1.concat(s2) : new String(s1));
            }
            case 21: {
                BitwiseOperator operator = BitwiseOperator.DIVIDE;
                MiscUtils.checkSizeEquals(StringDecoder.StringDecryptor("ScKit-ec44175d2800111afbe92928702a3f5e", "ScKit-cc63e908043f999f"), 2, params);
                final ScriptValue n1 = context.evaluate(params.get(0));
                final ScriptValue n2 = context.evaluate(params.get(1));
                // This is double division, so a zero divisor does not throw: 1/0 gives Infinity
                // and 0/0 gives NaN.
                return new NumberValue(n1.asNumber() / n2.asNumber());
            }
            case 59: {
                BitwiseOperator operator = BitwiseOperator.SUBTRACT;
                MiscUtils.checkSizeEquals(StringDecoder.StringDecryptor("ScKit-2ddc1d22910b762413a062fbdecaa2a4", "ScKit-cc63e908043f999f"), 2, params);
                final ScriptValue p1 = context.evaluate(params.get(0));
                // Subtraction is computed as the negated right operand plus the left one. For
                // example, 5 and 3 give -3 + 5 = 2.0.
                double negated = -context.evaluate(params.get(1)).asNumber();
                double first = p1.asNumber();
                return new NumberValue(negated + first);
            }
            case 44: {
                BitwiseOperator operator = BitwiseOperator.MODULUS;
                MiscUtils.checkSizeEquals(StringDecoder.StringDecryptor("ScKit-5b2002144ab781de8d55105d76e44711", "ScKit-c7e8e2b9c07e4aaa"), 2, params);
                final ScriptValue n1 = context.evaluate(params.get(0));
                final ScriptValue n2 = context.evaluate(params.get(1));
                // Java's % on doubles keeps the sign of the dividend, so -7 % 3 gives -1.0, and a
                // zero divisor gives NaN.
                return new NumberValue(n1.asNumber() % n2.asNumber());
            }
            case 45: {
                BitwiseOperator operator = BitwiseOperator.MULTIPLY;
                MiscUtils.checkSizeEquals(StringDecoder.StringDecryptor("ScKit-4ec3dfbb09d5b86883f736cddc9949e7", "ScKit-c7e8e2b9c07e4aaa"), 2, params);
                final ScriptValue n1 = context.evaluate(params.get(0));
                final ScriptValue n2 = context.evaluate(params.get(1));
                return new NumberValue(n1.asNumber() * n2.asNumber());
            }
            case 46: {
                BitwiseOperator operator = BitwiseOperator.NEGATE;
                MiscUtils.checkSizeEquals(StringDecoder.StringDecryptor("ScKit-b7c9f423053cb8a5808aa2ae29bfc385", "ScKit-c7e8e2b9c07e4aaa"), 1, params);
                final ScriptValue n1 = context.evaluate(params.get(0));
                // Unary minus on a double, so negating 0 gives -0.0.
                return new NumberValue(-n1.asNumber());
            }
            // These two codes evaluate their single argument and return its value as it is. The
            // raw code is passed as the label for the count check.
            case 55:
            case 56: {
                MiscUtils.checkSizeEquals(code, 1, params);
                return context.evaluate(params.get(0));
            }
            case 52:
            case 53: {
                MiscUtils.checkSizeEquals(code, 2, params);
                // the second expression is evaluated, but the first one's value is returned
                final ScriptValue p1 = context.evaluate(params.get(0));
                context.evaluate(params.get(1));
                return p1;
            }
        }
        // If unknownFunction returns, throw null raises NullPointerException, so evaluate never
        // returns normally for an unmatched code.
        unknownFunction(code);
        throw null;
    }
}

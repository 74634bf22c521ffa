/*
 * Evaluates bitwise script functions on numeric arguments. The constructor registers seven
 * operators in the inherited operators collection. evaluate maps the function name through
 * MiscUtils.fromCode to an operator and checks the argument count. It then resolves each argument
 * through the given Context2, reads it as a number and converts it to an integer form. Finally it
 * applies the Java bit operator and returns the result widened to a double inside a NumberValue.
 */
package app.flags;

import java.util.List;

import app.di.MiscUtils;
import strings.StringDecoder;
import v1.Context2;

public final class BitwiseFunctions extends FunctionBase {
    public BitwiseFunctions() {
        this.operators.add(BitwiseOperator.BITWISE_AND);
        this.operators.add(BitwiseOperator.SHIFT_LEFT);
        this.operators.add(BitwiseOperator.BITWISE_NOT);
        this.operators.add(BitwiseOperator.BITWISE_OR);
        this.operators.add(BitwiseOperator.SHIFT_RIGHT);
        this.operators.add(BitwiseOperator.UNSIGNED_SHIFT_RIGHT);
        this.operators.add(BitwiseOperator.XOR);
    }

    @Override
    public final ScriptValue evaluate(String str, Context2 restApiService, List<ScriptValue> list) {
        // Cases are the ordinals of the resolved operator.
        switch (MiscUtils.fromCode(str).ordinal()) {
            case 4:
                // Two arguments are required, and both are converted with toUnsignedInt before the
                // AND; for converted values 6 and 3 the result is 2.0.
                MiscUtils.checkSizeEquals(StringDecoder.StringDecryptor("ScKit-2ded9f5a4e0d6a25a6b92a7bba515b32", "ScKit-24b3d13f893c19ac"), 2, list);
                return new NumberValue((double) (MiscUtils.toUnsignedInt(restApiService.resolve(list.get(0)).asNumber()) & MiscUtils.toUnsignedInt(restApiService.resolve(list.get(1)).asNumber())));
            case 5:
                MiscUtils.checkSizeEquals(StringDecoder.StringDecryptor("ScKit-eeb46ae48906e36d3cd8ea3b551efbc70daf4ec74cff93e52f1f858db3a0819a", "ScKit-24b3d13f893c19ac"), 2, list);
                // Masking the shift count with 31 keeps it in 0..31, so a count of 35 shifts by 3.
                // The count goes through toUnsignedLong before the mask and the cast to int.
                return new NumberValue((double) (MiscUtils.toUnsignedInt(restApiService.resolve(list.get(0)).asNumber()) << ((int) (MiscUtils.toUnsignedLong(restApiService.resolve(list.get(1)).asNumber()) & 31))));
            case 6:
                MiscUtils.checkSizeEquals(StringDecoder.StringDecryptor("ScKit-badb3d134d9f43e9f8d40a9d24f3354d", "ScKit-24b3d13f893c19ac"), 1, list);
                // NOT takes exactly one argument; for a converted value of 0 the result is -1.0.
                return new NumberValue((double) (~MiscUtils.toUnsignedInt(restApiService.resolve(list.get(0)).asNumber())));
            case 7:
                MiscUtils.checkSizeEquals(StringDecoder.StringDecryptor("ScKit-d57ebd1a5694f5fc55b59cb42acae4ce", "ScKit-24b3d13f893c19ac"), 2, list);
                return new NumberValue((double) (MiscUtils.toUnsignedInt(restApiService.resolve(list.get(0)).asNumber()) | MiscUtils.toUnsignedInt(restApiService.resolve(list.get(1)).asNumber())));
            case 8:
                MiscUtils.checkSizeEquals(StringDecoder.StringDecryptor("ScKit-9cf50b84c42fb62c24e80c3489f4bd8529975762acae63e226381a53de469279", "ScKit-6c2cc508d6c98b2c"), 2, list);
                // Signed right shift with the same 0..31 count mask as the left shift; >> copies
                // the sign bit of the converted left operand into the vacated bits.
                return new NumberValue((double) (MiscUtils.toUnsignedInt(restApiService.resolve(list.get(0)).asNumber()) >> ((int) (MiscUtils.toUnsignedLong(restApiService.resolve(list.get(1)).asNumber()) & 31))));
            case 9:
                MiscUtils.checkSizeEquals(StringDecoder.StringDecryptor("ScKit-3158ad5737d47e49216e529f0f966adbfb03cd8619cac1afec56a7f021234ef0", "ScKit-6c2cc508d6c98b2c"), 2, list);
                // Here the left operand goes through toUnsignedLong, so >>> works on a long, while
                // the count is still masked to 0..31.
                return new NumberValue((double) (MiscUtils.toUnsignedLong(restApiService.resolve(list.get(0)).asNumber()) >>> ((int) (MiscUtils.toUnsignedLong(restApiService.resolve(list.get(1)).asNumber()) & 31))));
            case 10:
                MiscUtils.checkSizeEquals(StringDecoder.StringDecryptor("ScKit-6cacd1c1adeda01760c466b343b1ae56", "ScKit-6c2cc508d6c98b2c"), 2, list);
                // XOR of two converted operands; for 5 and 3 the result is 6.0.
                return new NumberValue((double) (MiscUtils.toUnsignedInt(restApiService.resolve(list.get(0)).asNumber()) ^ MiscUtils.toUnsignedInt(restApiService.resolve(list.get(1)).asNumber())));
            default:
                // Names whose operator ordinal is not 4 through 10 end here. throw null ends this
                // path without a return value, and it raises a NullPointerException if
                // unknownFunction returns normally.
                unknownFunction(str);
                throw null;
        }
    }
}

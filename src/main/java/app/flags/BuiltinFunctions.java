/*
 * Implements the core script operations. evaluate resolves the operation name through
 * MiscUtils.fromCode and switches on the resulting constant's ordinal. It evaluates argument
 * expressions through the supplied Context2 and returns a ScriptValue. Variable cases read and
 * write the context's scope, while literal and property cases build or access SparseArray2 and
 * PropertyMap values. The constructor fills the inherited operators collection with the operations
 * this class advertises. Several cases reject any argument that evaluates to an ExpressionValue.
 */
package app.flags;

import app.di.MiscUtils;
import strings.StringDecoder;
import v1.Context2;

import java.util.List;
import java.util.Map;

public final class BuiltinFunctions extends FunctionBase {

  @Override
  public final ScriptValue evaluate(String name, Context2 context, List<ScriptValue> arguments) {
    BitwiseOperator op = BitwiseOperator.NONE;
    // Dispatch on the position of the operator within its enum.
    switch (MiscUtils.fromCode(name).ordinal()) {
      case 17: {
        // Array literal.
        if (arguments.isEmpty()) {
          // An empty argument list returns a fresh empty array without touching the context.
          return new SparseArray2();
        }
        SparseArray2 result = new SparseArray2();
        int i = 0;
        for (ScriptValue arg : arguments) {
          ScriptValue value = context.evaluate(arg);
          // Each argument is evaluated before this check, so side effects of earlier arguments
          // have already happened when a later one fails.
          if (value instanceof ExpressionValue) {
            throw new IllegalStateException(
                StringDecoder.StringDecryptor("ScKit-34873dc678be8d7991ac1ea97aea70de94e1ddd8601e4ca964b7f4c509b09575a5ae867c0ab10aa7714fa7c693ef6ff1", "ScKit-5f8d54fca7406e9e"));
          }
          // Elements take consecutive indices in argument order, so three arguments fill indices
          // 0, 1 and 2.
          result.setElement(i++, value);
        }

        return result;
      }
      case 62: {
        // Type name of the evaluated argument.
        op = BitwiseOperator.TYPE_OF;
        MiscUtils.checkSizeEquals(
            StringDecoder.StringDecryptor("ScKit-81a78d12c860b0b880c42b432f900eaa", "ScKit-bc3131683ac6ff07"), 1, arguments);
        ScriptValue arg = context.evaluate(arguments.get(0));
        String retVal;
        // The instanceof chain is tested in order, so a value matching more than one type gets the
        // name of the first match.
        if (arg instanceof AppComponent) {
          retVal = StringDecoder.StringDecryptor("ScKit-36e51f342684bc1d525754ba887703ce", "ScKit-bc3131683ac6ff07");
        } else if (arg instanceof BooleanValue) {
          retVal = StringDecoder.StringDecryptor("ScKit-5dfa099aecf02eb6bb3c8e043f77f704", "ScKit-bc3131683ac6ff07");
        } else if (arg instanceof NumberValue) {
          retVal = StringDecoder.StringDecryptor("ScKit-5200eaed9d551be5dfdf43e3955d8e58", "ScKit-bc3131683ac6ff07");
        } else if (arg instanceof StringValue) {
          retVal = StringDecoder.StringDecryptor("ScKit-981941402431c5d2b847beb0f65d0457", "ScKit-93e65918367e5513");
        } else if (arg instanceof ScriptArrayLike) {
          retVal = StringDecoder.StringDecryptor("ScKit-d9c1f20c44e14965fc4108cf81e56b03", "ScKit-93e65918367e5513");
        } else if (!(arg instanceof BundleWrapper) && !(arg instanceof ExpressionValue)) {
          retVal = StringDecoder.StringDecryptor("ScKit-23a2bcd1429b66cb9bc4f15390c0799f", "ScKit-93e65918367e5513");
        } else {
          throw new IllegalArgumentException(
              String.format(StringDecoder.StringDecryptor("ScKit-f01bdb8b0070b8eb57ed282294771d480781d4f8adaedbc6300b5c7ec7960273cfe30a3ccfb173b4627fae69e465b0ac", "ScKit-93e65918367e5513"), arg));
        }
        return new StringValue(retVal);
      }

      case 18: {
        // Object literal built from key/value pairs.
        if (arguments.isEmpty()) {
          return new PropertyMap();
        }
        // An odd count cannot form pairs. For example, three arguments fail here, while four give
        // two entries.
        if (arguments.size() % 2 != 0) {
          throw new IllegalArgumentException(
              String.format(StringDecoder.StringDecryptor("ScKit-7834546bac0cb0f71656ba43544ec7e1364f0946bf4bd6ffc12cae36fa3a194df93128c0266312b15b3fece90d267585095934d3fbc2444cde315b4fc835d28e", "ScKit-5f8d54fca7406e9e"), arguments.size()));
        }
        PropertyMap map = new PropertyMap();
        // Even indices are keys and the following odd index is the value, so [k0, v0, k1, v1] sets
        // k0 and then k1. The bound size - 1 keeps j + 1 in range.
        for (int j = 0; j < arguments.size() - 1; j += 2) {
          ScriptValue key = context.evaluate(arguments.get(j));
          ScriptValue val = context.evaluate(arguments.get(j + 1));
          if (key instanceof ExpressionValue || val instanceof ExpressionValue) {
            throw new IllegalStateException(
                StringDecoder.StringDecryptor("ScKit-34873dc678be8d7991ac1ea97aea70de22baf71767e95ebf78620dd2a281ce87", "ScKit-5f8d54fca7406e9e"));
          }

          // Every key is stored under its asString form, whatever its script type.
          map.setProperty(key.asString(), val);
        }
        return map;
      }
      case 35:
      case 36: {
        // Element or property read.
        op = BitwiseOperator.GET_PROPERTY;
        MiscUtils.checkSizeEquals(
            StringDecoder.StringDecryptor("ScKit-f859a2a51a1a84dd45e2b0b4d79878ed", "ScKit-93e65918367e5513"), 2, arguments);
        // Both operands are evaluated, target first, before any type checks.
        ScriptValue firstVal = context.evaluate(arguments.get(0));
        ScriptValue key = context.evaluate(arguments.get(1));
        // Arrays are indexed here only by non-negative integer keys. Any other key on an array
        // falls to the Copyable branch if SparseArray2 is Copyable, and otherwise to NULL.
        if (firstVal instanceof SparseArray2 && MiscUtils.isNonNegativeInteger(key)) {
          return ((SparseArray2) firstVal).getElement(key.asNumber().intValue());
        }
        if (firstVal instanceof Copyable) {
          return ((Copyable) firstVal).getProperty(key.asString());
        }
        if (firstVal instanceof StringValue) {
          String strKey = key.asString();

          // A string has one named property, compared against the decoded string, which returns
          // the character count. For example, "abc" yields 3.
          if (StringDecoder.StringDecryptor("ScKit-ab48ce9545473ed7f87e671d17cd02fb", "ScKit-1ea6df443da39b57").equals(strKey)) {
            return new NumberValue((double) firstVal.asString().length());
          }

          // An index read needs 0 <= key < length. For "abc", key 1 yields "b", and key 3 falls
          // through to NULL.
          if (MiscUtils.isNonNegativeInteger(key) && key.asNumber() < firstVal.asString().length()) {
            return new StringValue(
                String.valueOf(firstVal.asString().charAt((key.asNumber().intValue()))));
          }
        }

        // Any target and key combination not matched above yields NULL rather than throwing.
        return ScriptValue.NULL;
      }
      case 58: {
        // Element or property write.
        op = BitwiseOperator.SET_PROPERTY;
        MiscUtils.checkSizeEquals(
            StringDecoder.StringDecryptor("ScKit-ceb8336e6033079931a83e05697eb8fc", "ScKit-0ea4c68c369e4650"), 3, arguments);
        ScriptValue target = context.evaluate(arguments.get(0));
        ScriptValue idx = context.evaluate(arguments.get(1));
        ScriptValue value = context.evaluate(arguments.get(2));
        // Writes to NULL or UNDEFINED are rejected by identity comparison, and the index and
        // target strings go into the message.
        if (target == ScriptValue.NULL || target == ScriptValue.UNDEFINED) {
          throw new IllegalStateException(
              String.format(StringDecoder.StringDecryptor("ScKit-a7d19f7f14e291f3a0aeff99616c834a6182ecc80cab3926697592b3d56d7e93", "ScKit-0ea4c68c369e4650"), idx.asString(), target.asString()));
        }
        // Unlike reads, an array write accepts any NumberValue index and truncates it with
        // intValue, so 2.7 writes index 2. A target that is neither an array nor Copyable is left
        // unchanged without an error.
        if (target instanceof SparseArray2 && idx instanceof NumberValue) {
          ((SparseArray2) target).setElement(idx.asNumber().intValue(), value);
        } else if (target instanceof Copyable) {
          ((Copyable) target).setProperty(idx.asString(), value);
        }
        // The assigned value is returned, so a write can be used as an expression.
        return value;
      }
      case 33: {
        // Variable read.
        op = BitwiseOperator.GET_VARIABLE;
        MiscUtils.checkSizeEquals(
            StringDecoder.StringDecryptor("ScKit-9e62ff4eaf1f0d34b79e32a36c4c3a0b", "ScKit-4131a62204bc44fa"), 1, arguments);
        ScriptValue var = context.evaluate(arguments.get(0));
        // The variable name must itself evaluate to a StringValue. Otherwise the error names the
        // class of the value that was found.
        if (!(var instanceof StringValue)) {
          throw new IllegalArgumentException(
              String.format(StringDecoder.StringDecryptor("ScKit-fd5e66859dae51b3109f1fb40fa9276207fee6261c020fff7feb340d881ef3b5a4fc8b0adcd530bdc97ad8735f23a6d5", "ScKit-4131a62204bc44fa"), var.getClass().getCanonicalName()));
        }
        return context.lookup(var.asString());
      }
      case 3: {
        // Assignment to an existing variable.
        op = BitwiseOperator.ASSIGN;
        MiscUtils.checkSizeEquals(
            StringDecoder.StringDecryptor("ScKit-d64c4744e76e915d7ba12f9208b07a21", "ScKit-bd0048cf31ff2633"), 2, arguments);
        ScriptValue name2 = context.evaluate(arguments.get(0));
        if (!(name2 instanceof StringValue)) {
          throw new IllegalArgumentException(String.format(StringDecoder.StringDecryptor("ScKit-b64535c3582652b3d725d0e691bfa94c12fc40df590580b67b9e915bb466ea7e8af85c329f035ebe22b6e56486f8f133", "ScKit-8ec2b97b163bc955"), name2.getClass().getCanonicalName()));
        }

        // Assignment requires an existing binding. New bindings are created only by the declaring
        // cases below.
        if (!context.isDefined(name2.asString())) {
          throw new IllegalArgumentException(
              String.format(StringDecoder.StringDecryptor("ScKit-76b88d1077ca41a8054f5e6bee4fa201e1caa08703bd673e5c2ec68a7a7fe05bb7ad7b1a5400b2bd7a0f77fe9a94767e", "ScKit-bd0048cf31ff2633"), name2.asString()));
        }

        // The right-hand side is evaluated only after the name check, so an undefined target runs
        // none of the value expression's side effects.
        ScriptValue result = context.evaluate(arguments.get(1));
        context.assign(name2.asString(), result);
        return result;
      }
      case 24: {
        // Evaluates every argument and yields the last value.
        op = BitwiseOperator.SEQUENCE;
        MiscUtils.checkSizeAtLeast(
            StringDecoder.StringDecryptor("ScKit-86b2c5824a3565d0b5d86af70822c4ed", "ScKit-4131a62204bc44fa"), 1, arguments);
        // The NULL seed is replaced by each evaluated argument in turn, so the result is the last
        // argument's value. For example, (a, b, c) returns the value of c.
        ScriptValue parsedArg = ScriptValue.NULL;
        for (ScriptValue a : arguments) {
          parsedArg = context.evaluate(a);
          // An ExpressionValue anywhere aborts the sequence, although earlier arguments have
          // already run.
          if (parsedArg instanceof ExpressionValue) {
            throw new IllegalStateException(
                StringDecoder.StringDecryptor("ScKit-5fd82d219dcb2800d501813755a7c6a3547bb854dc307cb0060950fa5f9101bac37e2b45ddc689753c9fef6f324fee97", "ScKit-ce362e150be88e87"));
          }
        }
        return parsedArg;
      }
      case 49: {
        op = BitwiseOperator.VOID;
        // Takes exactly zero arguments and returns UNDEFINED, the only case here that returns it
        // directly.
        MiscUtils.checkSizeEquals(
            StringDecoder.StringDecryptor("ScKit-529e007b45b36e708c02af00a1ac5963", "ScKit-4131a62204bc44fa"), 0, arguments);
        return ScriptValue.UNDEFINED;
      }
      case 14: {
        // Declares variables from name/value pairs.
        op = BitwiseOperator.DEFINE;
        MiscUtils.checkSizeAtLeast(
            StringDecoder.StringDecryptor("ScKit-7decce58580995a9ce43195c3e9b7d40", "ScKit-ce362e150be88e87"), 2, arguments);
        // The at-least-two check requires one pair, and this check requires whole pairs, so 2 or 4
        // arguments pass while 3 fails.
        if (arguments.size() % 2 != 0) {
          throw new IllegalArgumentException(
              String.format(StringDecoder.StringDecryptor("ScKit-2c184735ee4746860335038c9928911abb4f5d465bed394f28fa2972eabda389987827db4d89868c1342c57b27e4bbdc53fa4a95f1f978046e081c782a416e63", "ScKit-ac234f75b4a16c7d"), arguments.size()));
        }

        for (int j = 0; j < arguments.size() - 1; j += 2) {
          ScriptValue nameVal = context.evaluate(arguments.get(j));
          if (!(nameVal instanceof StringValue)) {
            throw new IllegalArgumentException(
                String.format(StringDecoder.StringDecryptor("ScKit-1d622a7de7823dfd00422845bde1a60adcb6c3c8b45d1bab759325c3c14c64c06dd488b9d373a4d46ff903d7941d535a", "ScKit-ac234f75b4a16c7d"), nameVal.getClass().getCanonicalName()));
          }
          String declName = nameVal.asString();
          // Each pair is declared before the next name is evaluated, so later pairs run after
          // earlier declarations exist. Each name is also recorded as TRUE in
          // context.declaredVariables through a raw Map cast.
          context.declare(declName, context.evaluate(arguments.get(j + 1)));
          ((Map) context.declaredVariables).put(declName, Boolean.TRUE);
        }
        return ScriptValue.NULL;
      }
      case 64: {
        // Declares every named variable with a null value.
        op = BitwiseOperator.DECLARE_ALL;
        MiscUtils.checkSizeAtLeast(
            StringDecoder.StringDecryptor("ScKit-aa426c527d645fb3b7336b434bf9bbd8", "ScKit-3d11c43631625e0e"), 1, arguments);
        for (ScriptValue a : arguments) {
          ScriptValue pVal = context.evaluate(a);
          if (!(pVal instanceof StringValue)) {
            throw new IllegalArgumentException(String.format(StringDecoder.StringDecryptor("ScKit-a8b68bc0dffad30df0806214e6361d5c42168dffc0040ade503acb0b6398bb067eaf4af94124ac961b7ab54d57f520b8", "ScKit-bc3131683ac6ff07"), pVal.getClass().getCanonicalName()));
          }
          String strName = pVal.asString();
          // Unlike the pairwise declare case, no value expression is evaluated and
          // declaredVariables is not updated. Each name is bound to NULL.
          context.declare(strName, ScriptValue.NULL);
        }
        return ScriptValue.NULL;
      }
      case 63: {
        op = BitwiseOperator.NOOP;
        // Accepts exactly zero arguments and returns NULL without evaluating anything.
        MiscUtils.checkSizeEquals(
            StringDecoder.StringDecryptor("ScKit-a6e455b32299225961508bea11bf82fb", "ScKit-bc3131683ac6ff07"), 0, arguments);
        return ScriptValue.NULL;
      }
    }
    // Reached for any ordinal without a case above, and unknownFunction receives the original
    // name.
    unknownFunction(name);
    throw null;
  }

  /**
   * Registers thirteen operations in the inherited operators collection. A registered operation
   * whose ordinal has no case in evaluate would reach unknownFunction.
   */
  public BuiltinFunctions() {
    operators.add(BitwiseOperator.ASSIGN);
    operators.add(BitwiseOperator.DEFINE);
    operators.add(BitwiseOperator.GET_ELEMENT);
    operators.add(BitwiseOperator.NEW_ARRAY);
    operators.add(BitwiseOperator.SEQUENCE);
    operators.add(BitwiseOperator.GET_VARIABLE);
    operators.add(BitwiseOperator.NEW_OBJECT);
    operators.add(BitwiseOperator.GET_PROPERTY);
    operators.add(BitwiseOperator.VOID);
    operators.add(BitwiseOperator.SET_PROPERTY);
    operators.add(BitwiseOperator.TYPE_OF);
    operators.add(BitwiseOperator.NOOP);
    operators.add(BitwiseOperator.DECLARE_ALL);
  }
}

/*
 * Implements the interpreter's control-flow opcodes: the constructor registers thirteen operators,
 * and evaluate turns an opcode name into an ordinal through MiscUtils.fromCode and runs the
 * matching case. Most cases check the argument count, evaluate arguments through the Context2 and
 * run array-shaped blocks with executeBlock. Early exits travel as ExpressionValue results: case
 * 57 wraps its evaluated argument in one, and the branching cases 41 and 60 pass such values up
 * while turning ordinary block results into NULL. buildLambda is shared by cases 20 and 25, which
 * create function values.
 */
package app.flags;

import java.util.ArrayList;
import java.util.List;

import app.di.MiscUtils;
import strings.StringDecoder;

/** Control-flow opcodes of the script interpreter: calls, blocks, functions, if, switch, return. */
public final class ControlFunctions extends FunctionBase {
  /**
   * The registered operators are the names this instance answers to; each must reach one of the
   * ordinals handled in evaluate, or it falls to the default branch.
   */
  public ControlFunctions() {
    operators.add(BitwiseOperator.APPLY);
    operators.add(BitwiseOperator.BLOCK);
    operators.add(BitwiseOperator.BREAK);
    operators.add(BitwiseOperator.RUN_BLOCK);
    operators.add(BitwiseOperator.CONTINUE);
    operators.add(BitwiseOperator.EXEC_BLOCK);
    operators.add(BitwiseOperator.DEFINE_FUNCTION);
    operators.add(BitwiseOperator.FUNCTION);
    operators.add(BitwiseOperator.IF);
    operators.add(BitwiseOperator.ARRAY);
    operators.add(BitwiseOperator.RETURN);
    operators.add(BitwiseOperator.SWITCH);
    operators.add(BitwiseOperator.TERNARY);
  }

  /** Builds a function value from its name, its parameter array and the remaining statements. */
  public static ScriptValue buildLambda(v1.Context2 ctx, List<ScriptValue> args) {
    // At least the name and the parameter array are required; further arguments are optional body
    // statements.
    MiscUtils.checkSizeAtLeast(
        StringDecoder.decode("ScKit-f7a7d864d507164f71178401bcc9cc88", "ScKit-32306974b055f14b"),
        2,
        args);
    ScriptValue function = ctx.evaluate(args.get(0));
    ScriptValue vertexV = ctx.evaluate(args.get(1));
    // The parameter list must evaluate to a SparseArray2; any other value is rejected with its
    // class name in the message.
    if (!(vertexV instanceof SparseArray2)) {
      throw new IllegalArgumentException(
          String.format(
              StringDecoder.decode(
                  "ScKit-ebcbdb1795b94f4f3d7cc92670be4ad7b1dc09dce7133f364c877dce85f8e9b1314356a3a1c1c7d5b8ad5ccf49e5198a6824ed9a8a4c789eb7a3e2e64a06b78a",
                  "ScKit-5b1de121872995cb"),
              vertexV.getClass().getCanonicalName()));
    }
    List<ScriptValue> meshIndices = ((SparseArray2) vertexV).toList();
    // Body statements are passed on unevaluated; for args [name, [a, b], s1, s2] the parameters
    // are [a, b] and the body is the subList view [s1, s2] over args.
    List<ScriptValue> parameters = args.size() > 2 ? args.subList(2, args.size()) : new ArrayList<>();
    // The function value keeps ctx along with its name, parameters and body.
    return new ScriptArrayLike(function.asString(), meshIndices, parameters, ctx);
  }

  @Override
  public final ScriptValue evaluate(String name, v1.Context2 ctx, List<ScriptValue> args) {
    // Cases are chosen by the enum ordinal returned for the name, so the numbers below follow that
    // enum's declaration order.
    switch (MiscUtils.fromCode(name).ordinal()) {
      // Takes exactly three arguments: a target value, a key and an argument array, all evaluated
      // before use.
      case 2:
        {
          MiscUtils.checkSizeEquals(
                  StringDecoder.decode("ScKit-f36b11e28c086acd9c873cbf2985c671", "ScKit-842a7bcb1281983d"),
                  3,
                  args);
          ScriptValue scriptValue = ctx.evaluate(args.get(0));
          String key = ctx.evaluate(args.get(1)).asString();
          ScriptValue parameters = ctx.evaluate(args.get(2));
          if (!(parameters instanceof SparseArray2)) {
            throw new IllegalArgumentException(
                    String.format(
                            StringDecoder.decode(
                                    "ScKit-fa10162ad390ffadd5efb04a34de74fc3d7df257944e9c1263c8da8090438d03b7e933c65f1c182a51b59782f40e5a67f5d3c90f63e99f034e06dc58b85ce5f1",
                                    "ScKit-259881fac5f1fe8e"),
                            parameters.getClass().getCanonicalName()));
          }
          // An empty key is rejected after the array check, so a bad array is reported first.
          if (key.isEmpty()) {
            throw new IllegalArgumentException(
                    StringDecoder.decode(
                            "ScKit-140a63a5890642dc75996d4ddac3e8cc3da4e95e65899508ef486e26d2c07bca3a84f910e5474ed947988b9d191aac2f",
                            "ScKit-842a7bcb1281983d"));
          }
          List<ScriptValue> meshIndices = ((SparseArray2) parameters).toList();
          // The target value handles the call itself, receiving the key and the array's elements
          // as a list.
          return scriptValue.invoke(key, ctx, meshIndices);
        }
      case 12:
        {
          // Takes no arguments and returns a fixed ScriptValue constant; case 15 does the same
          // with a different constant.
          MiscUtils.checkSizeEquals(
                  StringDecoder.decode("ScKit-ff23d322afdd2566a89b6781a837552e", "ScKit-5b1de121872995cb"),
                  0,
                  args);
          return ScriptValue.STRING_REF_2;
        }
      case 15:
        {
          MiscUtils.checkSizeEquals(
                  StringDecoder.decode("ScKit-ff23d322afdd2566a89b6781a837552e", "ScKit-5b1de121872995cb"),
                  0,
                  args);
          return ScriptValue.STRING_REF_1;
        }
      case 41:
        {
          // Needs a condition and a first branch; a second branch is optional.
          MiscUtils.checkSizeAtLeast(
                  StringDecoder.decode("ScKit-56e88027fa533308300e64507ad04be3", "ScKit-842a7bcb1281983d"),
                  2,
                  args);
          ScriptValue condition = ctx.evaluate(args.get(0));
          // Both branch expressions are evaluated before the condition is tested; only the chosen
          // one is then run as a block, and it is cast to SparseArray2 without a check.
          ScriptValue trueBranch = ctx.evaluate(args.get(1));
          ScriptValue falseBranch = args.size() > 2 ? ctx.evaluate(args.get(2)) : null;
          ScriptValue retValue = ScriptValue.NULL;
          if (condition.asBoolean()) {
            retValue = ctx.executeBlock((SparseArray2) trueBranch);
          } else {
            // `falseBranch` can be null.
            if (falseBranch != null) {
              retValue = ctx.executeBlock((SparseArray2) falseBranch);
            }
          }
          // Only ExpressionValue results escape the branch, so an early exit inside it propagates
          // while a plain last value becomes NULL.
          return retValue instanceof ExpressionValue ? retValue : ScriptValue.NULL;
        }
      case 11:
        {
          // The raw, unevaluated arguments become the statement list of a block run in a new child
          // scope.
          return ctx.createChildScope().executeBlock(new SparseArray2(args));
        }
      case 20:
        {
          MiscUtils.checkSizeAtLeast(
                  StringDecoder.decode("ScKit-9390fa1146144ff3dc5f1063abe73eb4", "ScKit-fac83773fbe6278d"),
                  2,
                  args);
          // Defines the function in the current context under its name, or under the empty string
          // when the name is null, and also returns it.
          ScriptValue lambda = buildLambda(ctx, args);
          if (((MapValue) lambda).name == null) {
            ctx.define("", lambda);
          } else {
            ctx.define(((MapValue) lambda).name, lambda);
          }
          return lambda;
        }
      case 25:
        {
          // Builds a function value without defining it anywhere.
          return buildLambda(ctx, args);
        }
      case 13:
      case 19:
        {
          ScriptValue result;
          // With no arguments the result is NULL; otherwise only the first argument is used, and
          // it runs as a block only when it evaluates to an array.
          if (args.isEmpty()) {
            result = ScriptValue.NULL;
          } else {
            ScriptValue v0 = ctx.evaluate(args.get(0));
            result = v0 instanceof SparseArray2 ? ctx.executeBlock((SparseArray2) v0) : ScriptValue.NULL;
          }
          return result;
        }
      case 54:
        {
          // Wraps the unevaluated arguments in a new array value.
          return new SparseArray2(args);
        }
      case 57:
        {
          String returnMarker =
              StringDecoder.decode("ScKit-f5bfe021d49b582d494e50442406bce2", "ScKit-5b1de121872995cb");
          ScriptValue constName;
          // Without an argument a fixed constant is returned; with one, its evaluated value is
          // wrapped in an ExpressionValue named by the marker so enclosing blocks can stop early.
          if (args.isEmpty()) {
            constName = ScriptValue.STRING_REF_3;
          } else {
            // Reached only when args is non-empty, so this check rejects two or more arguments.
            MiscUtils.checkSizeEquals(
                StringDecoder.decode("ScKit-22f22841669f00a1eeeea0a28c0c8add", "ScKit-842a7bcb1281983d"),
                1,
                args);
            ScriptValue v0 = ctx.evaluate(args.get(0));
            constName = new ExpressionValue(returnMarker, v0);
          }
          return constName;
        }
      case 60:
        {
          String returnMarker =
              StringDecoder.decode("ScKit-f5bfe021d49b582d494e50442406bce2", "ScKit-5b1de121872995cb");
          // Takes the value to switch on, a list of case expressions and a list of case bodies;
          // position i in each list belongs to the same case.
          MiscUtils.checkSizeEquals(
              StringDecoder.decode("ScKit-8600ab233d0c74aa37423cef353b8267", "ScKit-5b1de121872995cb"),
              3,
              args);
          ScriptValue switchOn = ctx.evaluate(args.get(0));
          ScriptValue caseExprList = ctx.evaluate(args.get(1));
          ScriptValue caseList = ctx.evaluate(args.get(2));

          if (!(caseExprList instanceof SparseArray2)) {
            throw new IllegalArgumentException(
                StringDecoder.decode(
                    "ScKit-6381fc29b762187aec5e92d9e7d1516a6c6753061ace99f4d9d3573d1a78049382f21d993920afdb082b9210c1c13997ff616afe70f84fdda385a9633ef7bcef",
                    "ScKit-fac83773fbe6278d"));
          }
          if (!(caseList instanceof SparseArray2)) {
            throw new IllegalArgumentException(
                StringDecoder.decode(
                    "ScKit-6381fc29b762187aec5e92d9e7d1516a6c6753061ace99f4d9d3573d1a7804931bc2e5eb6c83fdd6ff12ac15bc457ccef189c1b9eea05299216fe0b4b55b876b",
                    "ScKit-fac83773fbe6278d"));
          }
          SparseArray2 exprListArray = (SparseArray2) caseExprList;
          SparseArray2 caseListArray = (SparseArray2) caseList;
          int caseExprLength = exprListArray.length();
          boolean found = false;
          // For switchOn 2, expressions [1, 2] and bodies [a, b, d]: i=0 fails the comparison and
          // is skipped, i=1 matches and runs b; if b gives no ExpressionValue the loop ends, and
          // since 3 equals 2 + 1, d runs as the default.
          for (int i = 0; i < caseExprLength; ++i) {
            // Once a case has matched, the following cases run without being compared.
            if (!found) {
              ScriptValue expr = exprListArray.getElement(i);
              // Case expressions are evaluated through the evaluator's p method and compared with
              // equals against the switch value.
              if (!switchOn.equals(((androidx.appcompat.widget.n_2) ctx.evaluator).p(ctx, expr))) {
                continue;
              }
            }
            // Reached for the matching case and every case after it, which is what makes later
            // bodies fall through.
            ScriptValue caseExpr =
                ((androidx.appcompat.widget.n_2) ctx.evaluator).p(ctx, caseListArray.getElement(i));
            if (caseExpr instanceof ExpressionValue) {
              // An ExpressionValue with this name ends the switch with NULL; any other
              // ExpressionValue, such as the return marker, is passed up unchanged.
              if (((ExpressionValue) caseExpr)
                  .name
                  .equals(
                      StringDecoder.decode(
                          "ScKit-4d1394429fa5fb01f92bd85a4050c13f", "ScKit-fac83773fbe6278d"))) {
                return ScriptValue.NULL;
              }
              return caseExpr;
            }
            // Set only after a body ran without an early exit, so later bodies skip the
            // comparison.
            found = true;
          }
          int caseLength = caseListArray.length();
          // A default body exists only when the body list is exactly one longer than the
          // expression list; it runs even if a case already matched and fell through.
          if (caseExprLength + 1 == caseLength) {
            ScriptValue defaultCaseRaw = caseListArray.getElement(caseExprLength);
            ScriptValue defaultCase =
                ((androidx.appcompat.widget.n_2) ctx.evaluator).p(ctx, defaultCaseRaw);
            if (defaultCase instanceof ExpressionValue) {
              String defaultOp = ((ExpressionValue) defaultCase).name;
              // The default's result escapes only for the return marker or one other fixed name;
              // everything else gives NULL.
              if (defaultOp.equals(returnMarker)
                || defaultOp.equals(
                    StringDecoder.decode(
                        "ScKit-dbaa0212b2d48bef8d5fedcb8e3c03b6", "ScKit-fac83773fbe6278d"))) {
                return defaultCase;
              }
            }
          }
          return ScriptValue.NULL;
        }
      case 61:
        {
          // Takes exactly three arguments, evaluating the condition and then only the selected one
          // of the other two.
          MiscUtils.checkSizeEquals(
                  StringDecoder.decode("ScKit-15e036de74af8792faf61ebdf1e485a8", "ScKit-5b1de121872995cb"),
                  3,
                  args);
          ScriptValue condition = ctx.evaluate(args.get(0));
          return condition.asBoolean() ? ctx.evaluate(args.get(1)) : ctx.evaluate(args.get(2));
        }
      default:
        {
          // Any ordinal without a case is handed to unknownFunction with the original name.
          unknownFunction(name);
          throw null;
        }
    }
  }
}

package androidx.appcompat.widget;

import java.util.Arrays;
import java.util.List;

import app.ads2.UrlCallback;
import app.di.MiscUtils;
import app.flags.BitwiseFunctions;
import app.flags.BitwiseOperator;
import app.flags.BuiltinFunctions;
import app.flags.BundleWrapper;
import app.flags.ControlFunctions;
import app.flags.FunctionBase;
import app.flags.LogicalOperatorFunction;
import app.flags.NamedFunctionNode;
import app.flags.OperatorEvaluator;
import app.flags.ScriptValue;
import v1.Context2;

/**
 * Stands in for a class with several roles, here in its role as the script interpreter's
 * evaluator: p runs an expression. A call node goes to the handler that lists its opcode, or,
 * when no handler does, to the script function of that name; any other value is already a value.
 */
public class n_2 implements UrlCallback {
    public final List<FunctionBase> handlers = Arrays.asList(new OperatorEvaluator(), new LogicalOperatorFunction(),
            new BitwiseFunctions(), new BuiltinFunctions(), new ControlFunctions());
    public final FunctionBase namedFunctions = new NamedFunctionNode();
    /** In its role as a config lookup's holder: the config cache (c_4) and the app id (a). */
    public final Object c_4;
    public final Object a;

    public n_2() {
        this(null, null);
    }

    public n_2(Object c_4, Object a) {
        this.c_4 = c_4;
        this.a = a;
    }

    /** In its role as a report's URL callback (built with a context and a package name): it is handed the URL and sends nothing. */
    @Override
    public void onUrl(String url) {
    }

    public ScriptValue p(Context2 context, ScriptValue expression) {
        if (!(expression instanceof BundleWrapper)) {
            return expression;
        }
        BundleWrapper call = (BundleWrapper) expression;
        BitwiseOperator op = MiscUtils.fromCode(call.name);
        for (FunctionBase handler : handlers) {
            if (handler.operators.contains(op)) {
                return handler.evaluate(call.name, context, call.arguments);
            }
        }
        return namedFunctions.evaluate(call.name, context, call.arguments);
    }
}

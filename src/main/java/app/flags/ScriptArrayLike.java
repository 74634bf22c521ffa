package app.flags;

import java.util.List;

import v1.Context2;

/**
 * A function written in script: its parameter names, its body statements and the scope it was
 * defined in. A call evaluates the arguments in the caller's scope and runs the body in a child
 * of the defining scope.
 */
public final class ScriptArrayLike extends MapValue {
    public final List<ScriptValue> parameters;
    public final List<ScriptValue> body;
    public final Context2 scope;

    public ScriptArrayLike(String name, List<ScriptValue> parameters, List<ScriptValue> body, Context2 scope) {
        super(name);
        this.parameters = parameters;
        this.body = body;
        this.scope = scope;
    }

    @Override
    public ScriptValue callFunction(Context2 context, List<ScriptValue> args) {
        Context2 local = scope.createChildScope();
        for (int i = 0; i < parameters.size(); i++) {
            ScriptValue value = i < args.size() ? context.evaluate(args.get(i)) : ScriptValue.UNDEFINED;
            local.declare(parameters.get(i).asString(), value);
        }
        ScriptValue result = local.executeBlock(new SparseArray2(body));
        if (result instanceof ExpressionValue) {
            // A return marker hands out its value; break and continue end the call with undefined.
            ExpressionValue marker = (ExpressionValue) result;
            return marker == ScriptValue.STRING_REF_1 || marker == ScriptValue.STRING_REF_2 || marker == ScriptValue.STRING_REF_3 ? ScriptValue.UNDEFINED : marker.value;
        }
        return ScriptValue.UNDEFINED;
    }
}

package app.flags;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import v1.Context2;

/** A handler of some interpreter opcodes: the set names them, evaluate runs one of them. */
public abstract class FunctionBase {
    public final Set<BitwiseOperator> operators = new HashSet<>();

    public abstract ScriptValue evaluate(String name, Context2 context, List<ScriptValue> arguments);

    public void unknownFunction(String name) {
        throw new IllegalArgumentException(name);
    }
}

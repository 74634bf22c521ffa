package v1;

import java.util.HashMap;
import java.util.Map;

import app.flags.ExpressionValue;
import app.flags.ScriptValue;
import app.flags.SparseArray2;

/**
 * One scope of the script interpreter: the variables declared in it, a link to the enclosing
 * scope, and the evaluator that runs expressions.
 */
public final class Context2 {
    public final Context2 parent;
    public final androidx.appcompat.widget.n_2 evaluator;
    public final Map<String, ScriptValue> variables = new HashMap<>();
    public final Map<String, Boolean> declaredVariables = new HashMap<>();

    public Context2(Context2 parent, androidx.appcompat.widget.n_2 evaluator) {
        this.parent = parent;
        this.evaluator = evaluator;
    }

    public ScriptValue evaluate(ScriptValue expression) {
        return evaluator.p(this, expression);
    }

    public ScriptValue resolve(ScriptValue expression) {
        return evaluate(expression);
    }

    public ScriptValue get(ScriptValue expression) {
        return evaluate(expression);
    }

    /** Runs the statements in order; a return, break or continue marker ends the block and is passed out. */
    public ScriptValue executeBlock(SparseArray2 block) {
        ScriptValue result = ScriptValue.NULL;
        for (ScriptValue statement : block) {
            result = evaluate(statement);
            if (result instanceof ExpressionValue) {
                return result;
            }
        }
        return result;
    }

    public void define(String name, ScriptValue value) {
        variables.put(name, value);
    }

    public void declare(String name, ScriptValue value) {
        variables.put(name, value);
    }

    /** Sets the variable in the nearest scope that holds it. */
    public void assign(String name, ScriptValue value) {
        Context2 scope = this;
        while (!scope.variables.containsKey(name)) {
            scope = scope.parent;
        }
        scope.variables.put(name, value);
    }

    public ScriptValue lookup(String name) {
        for (Context2 scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                return scope.variables.get(name);
            }
        }
        return ScriptValue.UNDEFINED;
    }

    public boolean isDefined(String name) {
        for (Context2 scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                return true;
            }
        }
        return false;
    }

    public Context2 createChildScope() {
        return new Context2(this, evaluator);
    }
}

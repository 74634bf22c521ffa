package app.flags;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import v1.Context2;

/** Runs small scripts through the evaluator the interpreter's handlers are joined in. */
public class InterpreterTest {
    private static BundleWrapper call(int code, ScriptValue... args) {
        return new BundleWrapper(String.valueOf(code), Arrays.asList(args));
    }

    private static NumberValue n(double v) {
        return new NumberValue(v);
    }

    @Test
    public void evaluatesArithmeticLogicAndVariables() {
        Context2 scope = new Context2(null, new androidx.appcompat.widget.n_2());
        // var x = 7 - 2 * 3; x = x + 10 >>> 0
        scope.evaluate(call(14, new StringValue("x"), call(59, n(7), call(45, n(2), n(3)))));
        assertEquals(1.0, scope.lookup("x").asNumber(), 0);
        scope.evaluate(call(3, new StringValue("x"), call(9, call(0, call(33, new StringValue("x")), n(10)), n(0))));
        assertEquals(11.0, scope.lookup("x").asNumber(), 0);
        // "a" + "b" joins as text; false || 5 gives the second operand
        assertEquals("ab", scope.evaluate(call(0, new StringValue("a"), new StringValue("b"))).asString());
        assertEquals(5.0, scope.evaluate(call(50, new BooleanValue(false), n(5))).asNumber(), 0);
    }

    @Test
    public void scriptFunctionReturnsThroughIf() {
        Context2 scope = new Context2(null, new androidx.appcompat.widget.n_2());
        // function abs(v) { if (v < 0) ... } written as: if (v) return -v; return v
        ScriptValue body = call(41, call(33, new StringValue("v")),
                call(54, call(57, call(46, call(33, new StringValue("v"))))));
        scope.evaluate(call(20, new StringValue("neg"), call(54, new StringValue("v")), body,
                call(57, call(33, new StringValue("v")))));
        assertEquals(-4.0, scope.evaluate(new BundleWrapper("neg", Arrays.<ScriptValue>asList(n(4)))).asNumber(), 0);
        assertEquals(0.0, scope.evaluate(new BundleWrapper("neg", Arrays.<ScriptValue>asList(n(0)))).asNumber(), 0);
    }
}

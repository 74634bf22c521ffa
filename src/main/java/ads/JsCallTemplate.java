package ads;

/** How to call one script function: its name, and how the input becomes its JSON argument. */
public final class JsCallTemplate {
    public final String functionName;
    public final JsonEncoder encoder;

    public JsCallTemplate(String functionName, JsonEncoder encoder) {
        this.functionName = functionName;
        this.encoder = encoder;
    }
}

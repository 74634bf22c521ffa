package ads;

/** How to call one script function: its name, and how the input becomes its JSON argument. */
public final class JsCallTemplate {
    public String functionName;
    public JsonEncoder encoder;
}

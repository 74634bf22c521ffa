package app.ads2;

/** Script engine, as AdSession uses it. */
public class ScriptEngine {

}

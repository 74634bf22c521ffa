package app.ads2;

/**
 * A piece of work that yields one value; {@link CallableRunner#call} runs it with disk access
 * allowed. (Each implementer was a separate lambda; the renamer kept this one name for them all.)
 */
public interface ErrorListener {
    Object initialize();
}

package app.ads2;

/**
 * A piece of work that yields one value; {@link CallableRunner#call} runs it with disk access
 * allowed. Each implementer is one such piece of work.
 */
public interface ErrorListener {
    Object initialize();
}

package app.ads2;

/**
 * A handler of ad events that the component graph binds per loading stage and hands on as a set;
 * its users only pass it along.
 */
public interface EventHandler {
}

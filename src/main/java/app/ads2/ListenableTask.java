package app.ads2;

/** Listenable task, as AdSession uses it. */
public class ListenableTask<T> {

}

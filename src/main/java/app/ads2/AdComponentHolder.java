package app.ads2;

/** Holder of the component an ad session's manager was built with. */
public interface AdComponentHolder {

}

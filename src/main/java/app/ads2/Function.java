package app.ads2;

/** The module that provides the start-up source; a provider built on it binds that source to an executor. */
public interface Function {
}

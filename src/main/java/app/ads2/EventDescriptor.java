package app.ads2;

/** Describes the event a signal bundle is built for. */
public interface EventDescriptor {

}

package app.ads2;

/** Client listener: the calls ServiceInitializer makes on it. */
public interface ClientListener {

}

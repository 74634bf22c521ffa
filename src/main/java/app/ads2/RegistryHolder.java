package app.ads2;

/** Holds the registry a set of bindings is read from; holder is the same registry under the name the module factory reads. */
public class RegistryHolder {
    public Object registry;
    public Object holder;
}

package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ListenerDescriptor {
    public static int descriptorVersion;
}

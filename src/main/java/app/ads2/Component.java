package app.ads2;

/** A component of the graph and the owner it was made for. */
public class Component {
    public Owner owner;

    /** The owner and the target it holds. */
    public static class Owner {
        public Object target;
    }
}

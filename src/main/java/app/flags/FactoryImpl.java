package app.flags;

/** Makes new, empty message instances from a message's default instance (operation 4 of its dispatch). */
public class FactoryImpl {
    public Object newInstance(Object defaultInstance) {
        return ((ProtoMessage<?, ?>) defaultInstance).dynamicMethod(4, null, null);
    }
}

package app.ads2;

/*GEN*/
public interface RequestComponentFactory<T> {
    Object create(ComponentParams a0);
}

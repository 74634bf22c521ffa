package app.ads2;

/*GEN*/
public interface ComponentLoader {
    Object loadWith(RequestParams a0, ComponentFactory a1, RequestComponent a2);
}

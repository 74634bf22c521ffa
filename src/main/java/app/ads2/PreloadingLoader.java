package app.ads2;

/*GEN*/
public interface PreloadingLoader {
    Object loadWith(RequestParams a0, ComponentFactory a1, RequestComponent a2);
}

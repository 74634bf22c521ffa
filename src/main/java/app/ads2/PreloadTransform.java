package app.ads2;

/*GEN*/
public class PreloadTransform {
    public PreloadTransform(AdLoadBuilder a0, RequestParams a1, PreloadCallback a2, ComponentFactory a3, RequestComponent a4) {
    }
}

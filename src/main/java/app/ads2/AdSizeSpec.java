package app.ads2;

/*GEN*/
public class AdSizeSpec {
    public Object dynamicHeight;

    public Object maxHeight;

    public Object creativeSized;

    public Object creativeHeight;

    public AdSizeSpec(int a0, int a1) {
    }

    public static Object forSmartBanner() {
        return null;
    }
}

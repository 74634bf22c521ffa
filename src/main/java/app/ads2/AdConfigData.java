package app.ads2;

import java.util.List;

/** Ad config data, as RemoteStubBase and ConfigMapper use it. */
public class AdConfigData {
    public AdConfigData(String a0, List a1, Integer a2, Integer a3, Integer a4, int a5, int a6, boolean a7) {
    }
}

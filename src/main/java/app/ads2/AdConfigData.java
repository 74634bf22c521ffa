package app.ads2;

import java.util.List;

/*GEN*/
public class AdConfigData {
    public AdConfigData(String a0, List a1, Integer a2, Integer a3, Integer a4, int a5, int a6, boolean a7) {
    }
}

package app.ads2;

/*GEN*/
public class FluentTask {
    public static Object from(q0_2 a0) {
        return null;
    }
}

package app.ads2;

/*GEN*/
public class AdValidator {
    public void validate(Object a0) {
    }
}

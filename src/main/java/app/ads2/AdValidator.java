package app.ads2;

/** Ad validator, as AdLoader6 uses it. */
public class AdValidator {
    public void validate(Object a0) {
    }
}

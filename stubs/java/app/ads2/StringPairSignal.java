package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class StringPairSignal {
    public String string;
    public String string2;

    public StringPairSignal(String string, String string2) {
        this.string = string;
        this.string2 = string2;
    }
}

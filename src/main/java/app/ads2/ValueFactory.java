package app.ads2;

/*GEN*/
public class ValueFactory {
    public ValueFactory(int a0) {
    }
}

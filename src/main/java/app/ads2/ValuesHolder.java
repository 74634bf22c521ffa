package app.ads2;

/** Holds values for ProviderFactory3 and SignalsLoader. */
public class ValuesHolder {
    public Object cache;

    public Object valueForType2;

    public Object valueForType4;

    public Object valueForType5;

    public Object valueForType6;

    public Object valueForType7;

    public Object valueForType8;

    public Object valueForType9;

    public Object valueForType10;

    public Object valueForType11;

    public Object valueForType12;

    public Object valueForType13;

    public Object valueForType14;

    public Object valueForType15;

    public Object valueForType16;

    public MeasurementManager measurementManager;

    public ValuesHolder(ValuesBuilder a0) {
    }

    public ValuesHolder(ValuesHolderBuilder a0) {
    }
}

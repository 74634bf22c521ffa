package app.ads2;

/** Supplies period to AdLoadBuilder. */
public interface PeriodSource {
    boolean isEmpty();

    Object uidAt(int a0);

    SettingsObserver fillPeriod(int a0, SettingsObserver a1, boolean a2);

    /** The index of the period with this uid, or -1 when the source has none. */
    int indexOf(Object a0);
}

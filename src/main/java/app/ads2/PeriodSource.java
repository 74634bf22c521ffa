package app.ads2;

/** Supplies period to AdLoadBuilder. */
public interface PeriodSource {
    boolean isEmpty();

    Object uidAt(int a0);

    PeriodHolder fillPeriod(int a0, PeriodHolder a1, boolean a2);

    boolean indexOf(Object a0);
}

/*
 * Four queries on a set of periods, made by index or uid.
 */
package app.ads2;

/** Supplies period to AdLoadBuilder. */
public interface PeriodSource {
    boolean isEmpty();

    Object uidAt(int a0);

    SettingsObserver fillPeriod(int a0, SettingsObserver a1, boolean a2);

    boolean indexOf(Object a0);
}

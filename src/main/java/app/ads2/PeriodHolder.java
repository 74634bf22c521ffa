package app.ads2;

/** Holds period for AdLoadBuilder. */
public class PeriodHolder {

}

package app.ads2;

/** A timeline period a period source fills in for its caller; the code here only passes it along. */
public interface PeriodHolder {
}

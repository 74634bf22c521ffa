package a7;

/** Stands in for Play services' telemetry client. */
public abstract class d_2 extends y6.b_2 {
}

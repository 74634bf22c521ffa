package app.ads2;

/** Stands in for the ads SDK's value supplier (type only here). */
public interface wd1 {
}

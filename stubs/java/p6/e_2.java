package p6;

/** Stands in for an ads SDK view (type only). */
public class e_2 {
}

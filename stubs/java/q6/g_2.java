package q6;

/** Stands in for an ads SDK signal result (type only). */
public class g_2 {
}

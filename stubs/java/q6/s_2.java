package q6;

/** Stands in for the ads SDK's signal service; with no ads server, z3 (send an event) drops it. */
public class s_2 {
    public static void z3(s_2 service, String event, String key, String value) {
    }
}

package app.ads2;

/** Listener group, as SwitchMapper and AdLoadBuilder use it. */
public class ListenerGroup {
    public static int sizeHint;
}

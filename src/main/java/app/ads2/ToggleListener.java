package app.ads2;

/** Told the current state of a flag, as a toggle or as a switch. */
public interface ToggleListener {
    void onToggled(boolean on);

    void onSwitched(boolean on);
}

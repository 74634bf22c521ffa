/*
 * Carries one boolean that is either reported to a ToggleListener through accept or set once as a
 * wait and notify signal.
 */
package app.ads2;

public final class FlagNotifier implements EventCallback
{
    /**
     * Picks the callback accept makes. Mode 1 calls onSwitched, and every other mode calls
     * onToggled.
     */
    public final int mode;
    public boolean snackbar106;
    
    /**
     * Uses mode 0 and leaves the flag false, so accept reports false to onToggled until tryNotify
     * sets it.
     */
    public FlagNotifier() {
        this.mode = 0;
    }
    
    @Override
    public final void accept(final Object o) {
        switch (this.mode) {
            default: {
                final boolean snackbar106 = this.snackbar106;
                ((ToggleListener)o).onToggled(snackbar106);
                return;
            }
            case 1: {
                final boolean snackbar107 = this.snackbar106;
                ((ToggleListener)o).onSwitched(snackbar107);
                return;
            }
        }
    }
    
    // Sets the flag only once and wakes any threads waiting on this object
    public final boolean tryNotify() {
        synchronized (this) {
            if (!this.snackbar106) {
                this.snackbar106 = true;
                this.notifyAll();
                return true;
            }
            // A repeat call finds the flag already true and returns false without waking waiters
            // again.
            return false;
        }
    }
    
    /**
     * All three branches store the given flag in the same way, so only the mode value differs
     * between calls.
     */
    public FlagNotifier(final boolean snackbar106, final int mode) {
        this.mode = mode;
        if (mode != 2) {
            if (mode != 3) {
                this.snackbar106 = snackbar106;
                return;
            }
            this.snackbar106 = snackbar106;
            return;
        }
        this.snackbar106 = snackbar106;
    }
}

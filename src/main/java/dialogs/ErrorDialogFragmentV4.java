package dialogs;

/** The error dialog's callbacks. */
public final class ErrorDialogFragmentV4 {
    private ErrorDialogFragmentV4() {
    }

    /** Told when the dialog lets go of what it holds. */
    public interface Listener {
        void release();
    }
}

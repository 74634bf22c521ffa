package ads.tasks;

/**
 * The listener a sign-in client reports to (SignInCallbacks.listener), which a per-key connection
 * state (ConnectionHolder2) is; its users only pass it along.
 */
public interface ClockSource {
}

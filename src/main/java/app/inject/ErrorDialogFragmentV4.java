package app.inject;

/**
 * A module of the in-app messaging graph: it holds the app instance the client is set up for,
 * from which ServiceFactory (kind 1) builds the call headers and ClientFactory the client.
 */
public class ErrorDialogFragmentV4 {
    public AppInstance contextHolder;
}

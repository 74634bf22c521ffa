package app.core;

/** The SDK's gateway to its signal service; gives the token sent with requests. */
public interface Gateway {
    String getToken();
}

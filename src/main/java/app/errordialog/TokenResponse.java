package app.errordialog;

/** The remote certificate service's answer: trusted or not, a status index and a message. */
public class TokenResponse {
    public boolean isTrusted;
    public int statusIndex;
    public String message;
}

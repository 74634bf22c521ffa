package app.ads2;

/**
 * One entry of a tracked session's format list (the builder's adFormat). Nothing in this code adds
 * one: WebViewReporter's start report refuses a session whose list holds any entry, so the type
 * is only named there and declares no methods of its own.
 */
public interface FormatEntry {
}

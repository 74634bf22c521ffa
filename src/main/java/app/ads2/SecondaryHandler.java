package app.ads2;

/** A handler a ReportSender keeps as its secondary target. */
public interface SecondaryHandler {
}

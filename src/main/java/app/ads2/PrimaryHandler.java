package app.ads2;

/** A handler a ReportSender keeps as its primary target. */
public interface PrimaryHandler {
}

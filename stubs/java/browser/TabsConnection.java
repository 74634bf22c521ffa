package browser;

/** Stands in for androidx.browser's custom-tabs service connection; its holder only keeps a reference to it. */
public class TabsConnection {
}

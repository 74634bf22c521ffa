package browser;

/** Stands in for androidx.browser's custom-tabs session; its holder only keeps a reference to it. */
public class CustomTabsConnector {
}

package browser;

/** Stands in for androidx.browser's custom-tabs client; its holder only keeps a reference to it. */
public class TabsClient {
}

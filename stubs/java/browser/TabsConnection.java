package browser;

/** Stands in for androidx.browser's the custom-tabs service connection (renamed); its holder only keeps a reference to it. */
public class TabsConnection {
}

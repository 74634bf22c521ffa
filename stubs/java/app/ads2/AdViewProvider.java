package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public interface AdViewProvider {
    ViewInfo getViewInfo();

    /** Identifies one ad view. */
    final class ViewInfo {
        public String viewId;
    }
}

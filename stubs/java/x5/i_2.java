package x5;

import android.util.SparseBooleanArray;

/**
 * Stands in for the media player library's mapping track selector. The mapped track info c is null
 * until a player built with this selector prepares media and maps its renderers; with nothing
 * decoded, none has tracks. It keeps the renderers the user disabled.
 */
public class i_2 {
    /** Current mapped track info; null until a player maps its renderers. */
    public a_2 c;
    public final SparseBooleanArray disabledRenderers = new SparseBooleanArray();

    public void setRendererDisabled(int rendererIndex, boolean disabled) {
        disabledRenderers.put(rendererIndex, disabled);
    }

    /** Mapped track info: the renderer track types and their support. */
    public static class a_2 {
        /** Track type of each renderer. */
        public int[] b;

        public a_2(int[] rendererTypes) {
            b = rendererTypes;
        }

        /** getTypeSupport: nothing is decoded, so no type has tracks (0). */
        public int c(int trackType) {
            return 0;
        }
    }
}

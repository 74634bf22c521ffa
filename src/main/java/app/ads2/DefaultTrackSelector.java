package app.ads2;

/**
 * Selects, for each enabled renderer, the first track group of the same index, if there is one.
 * adaptiveFactory builds adaptive selections and may be null, as here, for fixed ones.
 */
public final class DefaultTrackSelector extends TrackSelector {
    public final Object adaptiveFactory;

    public DefaultTrackSelector(Object adaptiveFactory) {
        this.adaptiveFactory = adaptiveFactory;
    }

    @Override
    public TrackSelectionArray selectTracks(Renderer[] renderers, TrackGroups trackGroups) {
        Object[] selections = new Object[renderers.length];
        for (int i = 0; i < renderers.length; i++) {
            if (isRendererEnabled(i) && i < trackGroups.length) {
                selections[i] = trackGroups.get(i);
            }
        }
        return new TrackSelectionArray(selections);
    }
}

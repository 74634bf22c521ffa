package app.ads2;

/**
 * Selects, for each enabled renderer, the track group of the same index, if there is one. The
 * context, which may be null, is the one the selector was made for.
 */
public final class DefaultTrackSelector extends TrackSelector {
    public final android.content.Context context;

    public DefaultTrackSelector(android.content.Context context) {
        this.context = context;
    }

    @Override
    public TrackSelectionArray selectTracks(Renderer[] renderers, TrackGroups trackGroups) {
        TrackSelections[] selections = new TrackSelections[renderers.length];
        for (int i = 0; i < renderers.length; i++) {
            if (isRendererEnabled(i) && i < trackGroups.length) {
                selections[i] = trackGroups.get(i);
            }
        }
        return new TrackSelectionArray(selections);
    }
}

package app.ads2;

import java.util.List;

import app.flags.EventProto;
import app.flags.ItemListMessage;
import app.measurement.AppMetadataManager;

/**
 * One upload batch that EventStore.loadMatchingRows fills: the bundle's metadata (request), its
 * stored events in row order (items), and the ids of the rows those events came from, which are
 * deleted once the batch has been built (toDelete). The store holds none, so they stay null.
 */
public final class BatchResult {
    public final AppMetadataManager manager;
    public EventProto request;
    public List<ItemListMessage> items;
    public List<Long> toDelete;

    public BatchResult(AppMetadataManager manager) {
        this.manager = manager;
    }
}

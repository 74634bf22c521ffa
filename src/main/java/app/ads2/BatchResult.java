package app.ads2;

import java.util.ArrayList;
import java.util.List;

import app.flags.EventProto;
import app.flags.ItemListMessage;
import app.measurement.AppMetadataManager;

/**
 * One upload batch as EventStore.loadMatchingRows reads it: the bundle's metadata (request), its
 * stored events in row order (items), and the ids of the rows those events came from, which are
 * deleted once the batch has been built (toDelete).
 */
public final class BatchResult {
    public final AppMetadataManager manager;
    public EventProto request;
    public List<ItemListMessage> items;
    public List<Long> toDelete;

    public BatchResult(AppMetadataManager manager) {
        this.manager = manager;
    }

    public final void setRequest(EventProto request) {
        this.request = request;
    }

    public final void add(long rowId, ItemListMessage item) {
        if (items == null) {
            items = new ArrayList<>();
            toDelete = new ArrayList<>();
        }
        items.add(item);
        toDelete.add(rowId);
    }
}

package app.ads2;

/**
 * Holds one created mediation adapter. Callers reach it as adapter or as service; both name the
 * same adapter. A failing adapter call reaches the caller as ServiceException.
 */
public class KitServiceHolder {
    public final MediationAdapter adapter;

    public final MediationAdapter service;

    public KitServiceHolder(MediationAdapter adapter) {
        this.adapter = adapter;
        this.service = adapter;
    }

    public void init() throws ServiceException {
        try {
            adapter.init();
        } catch (Throwable t) {
            throw new ServiceException(t);
        }
    }

    public void setEnabled(boolean enabled) throws ServiceException {
        try {
            adapter.setEnabled(enabled);
        } catch (Throwable t) {
            throw new ServiceException(t);
        }
    }

    public boolean isInitialized() {
        return adapter.isInitialized();
    }

    /** Whether the adapter has been attached already; none is marked so here. */
    public boolean isActive() {
        return false;
    }
}

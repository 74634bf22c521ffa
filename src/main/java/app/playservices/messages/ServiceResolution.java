package app.playservices.messages;

import app.errordialog.StatusResult;

/** The outcome of resolving an account: its status and, on success, the service that gives the account. */
public final class ServiceResolution {
    public final StatusResult status;
    private final ServiceInterface service;

    public ServiceResolution(StatusResult status, ServiceInterface service) {
        this.status = status;
        this.service = service;
    }

    public ServiceInterface getService() {
        return service;
    }
}

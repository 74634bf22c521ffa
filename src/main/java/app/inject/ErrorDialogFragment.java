package app.inject;

import config.ServiceConfig;
import resources.ResourceSet;

/**
 * A module of the in-app messaging graph: it holds the service settings and the resource set it
 * was made with, and its providers (ServiceProvider) hand them out.
 */
public class ErrorDialogFragment {
    public ServiceConfig serviceConfig;
    public ResourceSet resourceSet;
}

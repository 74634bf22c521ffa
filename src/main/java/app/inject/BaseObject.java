package app.inject;

import android.app.Application;

/**
 * A module of the in-app messaging graph: it holds the application it was made with, which
 * ApplicationProvider hands out.
 */
public class BaseObject {
    public Application application;
}

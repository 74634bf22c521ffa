package com.google.android.gms.common.api;

import app.playservices.messages.BaseClient;

/**
 * Stands in for Play services' GoogleApiClient under its shrunk name: a_2 is its connection
 * callbacks, b_2 its connection-failed listener. They are the callbacks a BaseClient reports to.
 */
public final class c_2 {

    private c_2() {
    }

    public interface a_2 extends BaseClient.ConnectionCallbacks {
    }

    public interface b_2 extends BaseClient.ConnectionFailedListener {
    }
}

package com.google.firebase.inappmessaging.internal;

/**
 * Stands in for a value of the in-app messaging SDK's dependency graph (its internal messaging client). The graph's
 * providers (app.providers) only hand it on; they call no member of it.
 */
public interface a_2 {
}

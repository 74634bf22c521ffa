package app.inject;

import ha.TokenHolder;

/**
 * A module of the in-app messaging graph: it holds the token holder it was made with, which
 * DependencyProvider hands out, and is the source of the analytics event stream.
 */
public class Value {
    public TokenHolder holder;
}

package tasks;

import zb.StringSource;

/**
 * Stands in for an in-app messaging SDK object that carries a source of strings; it keeps the
 * source it was made with, and the graph's providers hand that source out.
 */
public class ServiceHolder {
    public StringSource<String> source;
}

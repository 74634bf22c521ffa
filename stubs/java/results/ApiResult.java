package results;

/**
 * Stands in for Play services' Result: what a pending call completes with. Its users only name
 * the type.
 */
public interface ApiResult {
}

package app.ads2;

/** Fallback loader, as ServiceFactory uses it. */
public interface FallbackLoader {

}

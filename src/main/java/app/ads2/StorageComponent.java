package app.ads2;

/** The storage part of the ad components' graph; AdRequestProvider hands its provider on lazily. */
public interface StorageComponent {
}

package app.ads2;

/** Opens streams. */
public interface ChannelFactory {
    Channel open(Object options);
}

package app.ads2;

import java.io.IOException;
import java.net.Socket;

/**
 * The tracking TLS socket factory as made for an HttpDataSource3: each socket goes into the
 * source's sockets with the source's receive buffer size, so the player can change that size later.
 */
public final class TlsSocketFactory extends TrackingSocketFactory {
    public final HttpDataSource3 dataSource;

    public TlsSocketFactory(HttpDataSource3 source) {
        super(null);
        this.dataSource = source;
    }

    @Override
    protected Socket track(Socket socket) throws IOException {
        if (dataSource.bufferSize > 0) {
            socket.setReceiveBufferSize(dataSource.bufferSize);
        }
        dataSource.sockets.add(socket);
        return socket;
    }
}

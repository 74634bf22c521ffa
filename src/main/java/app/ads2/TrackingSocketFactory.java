package app.ads2;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * The platform's default TLS socket factory, handing every socket it opens to track. As made for
 * an HttpUrlDataSource, it records them in the source's openSockets (cleared when the source
 * closes).
 */
public class TrackingSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate = HttpsURLConnection.getDefaultSSLSocketFactory();
    public final HttpUrlDataSource source;

    public TrackingSocketFactory(HttpUrlDataSource source) {
        this.source = source;
    }

    protected Socket track(Socket socket) throws IOException {
        if (socket != null) {
            source.openSockets.add(socket);
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return track(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return track(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return track(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return track(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return track(delegate.createSocket(address, port, localAddress, localPort));
    }
}

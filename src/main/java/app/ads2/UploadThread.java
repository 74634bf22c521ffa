/*
 * Background thread with two jobs chosen by constructor: given a String it sends one ping through
 * UrlPinger, and given a URL it measures upload throughput by repeatedly posting a buffer and
 * adding to SpeedTestState.uploadedKilobytes.
 */
package app.ads2;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import speedtest.SpeedTestState;
import strings.StringDecoder;

public class UploadThread extends Thread
{
    /**
     * Holds the String for mode 0 or the URL for mode 1, and run casts it according to mode.
     */
    public Object o;
    public final int mode;
    
    public UploadThread(final String s) {
        super();
        this.mode = 0;
        this.o = s;
    }
    
    public UploadThread(final URL o) {
        super();
        this.mode = 1;
        this.o = o;
    }
    
    @Override
    public void run() {
        switch (this.mode) {
            default: {
                // uploads fixed-size payloads for ten seconds, counting the kilobytes sent
                final byte[] b = new byte[153600];
                final long currentTimeMillis = System.currentTimeMillis();
                while (true) {
                    try {
                        final HttpURLConnection httpURLConnection = (HttpURLConnection)((URL)this.o).openConnection();
                        httpURLConnection.setDoOutput(true);
                        httpURLConnection.setRequestMethod(StringDecoder.StringDecryptor("ScKit-f2a467d0890f869e4141ee663f0a8ce2", "ScKit-6014610ef9e9d14c"));
                        httpURLConnection.setRequestProperty(StringDecoder.StringDecryptor("ScKit-21b17058bc7bf1a5352287f0f0bd9fee", "ScKit-6014610ef9e9d14c"), StringDecoder.StringDecryptor("ScKit-857b972ab690a2f8b387a2be07cb6d1b", "ScKit-6014610ef9e9d14c"));
                        final DataOutputStream dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
                        dataOutputStream.write(b, 0, 153600);
                        dataOutputStream.flush();
                        // Reading the response code waits for the server to answer, so a payload
                        // is counted only after a response arrives.
                        httpURLConnection.getResponseCode();
                        // 153600 bytes is 150 KiB, so each completed request adds 150.
                        SpeedTestState.uploadedKilobytes += (int)(153600 / 1024.0);
                        if ((System.currentTimeMillis() - currentTimeMillis) / 1000.0 >= 10) {
                            break;
                        }
                        dataOutputStream.close();
                        httpURLConnection.disconnect();
                    }
                    catch (Exception ex) {
                        // A failed request is printed and retried, and the ten-second limit is
                        // checked here as well, so repeated failures still end the loop.
                        ex.printStackTrace();
                        if ((System.currentTimeMillis() - currentTimeMillis) / 1000.0 >= 10) {
                            break;
                        }
                    }
                }
                return;
            }
            case 0: {
                new UrlPinger(null).sendPing((String)this.o);
            }
        }
    }
}

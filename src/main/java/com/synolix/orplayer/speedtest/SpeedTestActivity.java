package com.synolix.orplayer.speedtest;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.net.URI;
import java.util.List;

import speedtest.DownloadSpeedTest;
import speedtest.PingTest;
import speedtest.ServerInfoFetcher;

import xc725.brplaybr.com.R;

/**
 * The speed test: fetches the server list, then pings the first server and measures the download
 * speed from it, polling each worker thread and showing its results.
 */
public class SpeedTestActivity extends Activity {
    public static final long POLL_MS = 500;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public TextView statusView;
    public ServerInfoFetcher fetcher;
    public PingTest pingTest;
    public DownloadSpeedTest downloadTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_test);
        statusView = (TextView) findViewById(R.id.txt_speed_status);
        statusView.setText(R.string.speed_test_finding_server);
        fetcher = new ServerInfoFetcher();
        fetcher.start();
        handler.postDelayed(this::poll, POLL_MS);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** One step of the test; runs again until the download test has finished or a step failed. */
    public void poll() {
        if (downloadTest != null) {
            statusView.setText(getString(R.string.speed_test_result, pingTest.averageLatency, downloadTest.speedMbps));
            if (downloadTest.finished) {
                return;
            }
        } else if (pingTest != null) {
            if (pingTest.finished) {
                downloadTest = new DownloadSpeedTest(baseUrl());
                downloadTest.start();
            }
        } else if (fetcher.finished) {
            if (fetcher.serverDetails.isEmpty()) {
                statusView.setText(R.string.speed_test_failed);
                return;
            }
            pingTest = new PingTest(URI.create(baseUrl()).getHost(), 3);
            pingTest.start();
            statusView.setText(R.string.speed_test_running);
        } else if (!fetcher.isAlive()) {
            // The fetcher ends without finishing when the server list can't be read.
            statusView.setText(R.string.speed_test_failed);
            return;
        }
        handler.postDelayed(this::poll, POLL_MS);
    }

    /** The first server's address (its third detail field). */
    public String baseUrl() {
        List<String> details = fetcher.serverDetails.get(0);
        return details.get(2);
    }
}

package app.ads2;

import com.android.volley.NetworkResponse;

/** Performs one HTTP request and gives back the raw response (RemoteFetcher does it through the remote fetch service). */
public interface RequestPerformer {
    NetworkResponse performRequest(Request2<?> request);
}

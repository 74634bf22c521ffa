package app.ads2;

import app.response.ParsedResponse;

/** Hands a request's parsed response, or its error, back to the request's listeners. */
public interface ResponseDelivery {
    void postResponse(Request2 request, ParsedResponse response, Runnable runnable);

    void postError(Request2 request, ByteSource error);
}

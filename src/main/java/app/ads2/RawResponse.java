package app.ads2;

/** Raw response, as Request2 and ResponseHandler use it. */
public class RawResponse {

}

package app.ads2;

/** Request listener: the calls CallbackRelay and AdLoader make on it. */
public class RequestListener {

}

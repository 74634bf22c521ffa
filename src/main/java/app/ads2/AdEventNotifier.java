package app.ads2;

/** Ad event notifier: the calls CallbackRelay makes on it. */
public class AdEventNotifier {

}

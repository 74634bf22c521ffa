package app.ads2;

/** Change notifier: the calls ServiceFactory makes on it. */
public interface ChangeNotifier {

}

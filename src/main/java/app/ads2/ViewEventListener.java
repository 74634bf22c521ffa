package app.ads2;

/** View event listener: the calls AdLoadBuilder makes on it. */
public interface ViewEventListener {

}

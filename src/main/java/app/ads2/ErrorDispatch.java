package app.ads2;

/** Error dispatch, as AdLoader6 uses it. */
public class ErrorDispatch {

}

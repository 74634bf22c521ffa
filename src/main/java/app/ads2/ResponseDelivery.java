package app.ads2;

/** Response delivery, as Request2 and NetworkDispatcher use it. */
public class ResponseDelivery {

}

package app.ads.bridge2;

/** Availability checker, as MultiHandler and ServiceFactory use it. */
public class AvailabilityChecker {

}

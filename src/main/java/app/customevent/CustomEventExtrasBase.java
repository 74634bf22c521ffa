package app.customevent;

import app.mediation.AdNetworkExtras;

/** The extras a publisher gives its legacy custom events. */
public class CustomEventExtrasBase implements AdNetworkExtras {
}

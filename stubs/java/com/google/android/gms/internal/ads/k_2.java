package com.google.android.gms.internal.ads;

import app.ads.CallbackRelay;
import app.ads2.ServiceInterface;

/**
 * Stands in for the ads SDK's ad view core: the video relay (c) that a listener forwarder attaches
 * the loaded ad's info to, and the remote ad manager (i), null until one is bound.
 */
public class k_2 {
    public final CallbackRelay c = new CallbackRelay();
    public ServiceInterface i;
}

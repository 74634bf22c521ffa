/*
 * Routes log messages and measurement events to one of two targets, held as a plain Object.
 * logWithLevel turns a numeric level and two flags into a logger taken from the target's
 * appServices.x(). It then hands that logger the template with zero to three arguments. When the
 * origin is null or empty, onEvent passes the params to the target's logEvent under two fixed
 * decoded strings.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;
import java.util.Objects;

import strings.protection.runtime.support.text.decoder.StringDecoder;

/**
 * The constructor decides the type of target. logWithLevel needs a FetchFragment and onEvent needs
 * a MeasurementService; calling the other one throws a ClassCastException.
 */
public final class EventForwarder implements EventListener {

    /**
     * Set once by whichever constructor runs; each method casts it to the type it needs.
     */
    public final Object target;

    public EventForwarder(FetchFragment cache) {
        this.target = cache;
    }

    public EventForwarder(MeasurementService manager) {
        this.target = manager;
    }

    // Picks the log channel for the level and flags, then logs with up to three arguments.
    public void logWithLevel(int level, String template, List<String> args, boolean isError, boolean isWarning) {
        Logger2 logger;
        // Subtracting one maps level 1 to case 0. Level 3, like any value outside 1 to 5, falls to
        // the debug channel.
        switch (level - 1) {
            case 0:
                logger = ((FetchFragment) target).appServices.x().verbose;
                break;
            case 1:
                // isError is tested before isWarning, so when both are true the high channel wins,
                // and when both are false the medium channel is used.
                if (isError) {
                    logger = ((FetchFragment) target).appServices.x().warningHigh;
                } else if (!isWarning) {
                    logger = ((FetchFragment) target).appServices.x().warningMedium;
                } else {
                    logger = ((FetchFragment) target).appServices.x().warning;
                }
                break;
            case 3:
                logger = ((FetchFragment) target).appServices.x().info;
                break;
            case 4:
                if (isError) {
                    logger = ((FetchFragment) target).appServices.x().errorHigh;
                } else if (!isWarning) {
                    logger = ((FetchFragment) target).appServices.x().errorMedium;
                } else {
                    logger = ((FetchFragment) target).appServices.x().errorLow;
                }
                break;
            default:
                logger = ((FetchFragment) target).appServices.x().debug;
                break;
        }
        // args must be non-null. Counts 0 to 3 pass that many arguments. A count of 4 or more
        // reaches the size != 3 branch, which logs the bare template and drops every argument.
        int size = args.size();
        if (size == 0) {
            logger.log(template);
        } else if (size == 1) {
            logger.log(template, args.get(0));
        } else if (size == 2) {
            logger.log(template, args.get(0), args.get(1));
        } else if (size != 3) {
            logger.log(template);
        } else {
            logger.log(template, args.get(0), args.get(1), args.get(2));
        }
    }

    @Override
    public void onEvent(String origin, String eventName, Bundle params) {
        // TextUtils.isEmpty is true for both null and an empty string, so either one reaches the
        // logEvent call below.
        if (!TextUtils.isEmpty(origin)) {
            Objects.requireNonNull((MeasurementService) target);
            com.google.android.gms.measurement.internal.d_2.h();
            throw null;
        }
        ((MeasurementService) target).logEvent(
                StringDecoder.decode("ScKit-13c68d9d38019a0b461af38cfd3d8d85",
                        "ScKit-56847ffc427b4244"),
                StringDecoder.decode("ScKit-44811abc020a414296286c5836491103",
                        "ScKit-56847ffc427b4244"), params);
    }
}

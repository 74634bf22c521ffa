/*
 * Records a start time from the given clock at construction; apply later passes it to a
 * reflectively resolved static method and stores the returned long as the message's elapsed time.
 * With no clock, apply does nothing.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

import strings.StringDecoder;

public final class ElapsedTimeTask extends AsyncTask2 {
    public ElapsedTimeTask(DexLoader dexLoader, AdRequestBuilder4 adRequestBuilder4, int i, ClockSource clockSource) {
        super(dexLoader, StringDecoder.s("ScKit-91a63626664c70d2579e96d0d96f22dd8efe06f97b2aeaa371eb61f7412baf43966e814796b4e63766d0dee6a2ee3226bfeee43d1e41c82c16c56c09d451a096a96e80e44c0638f3dffb2b01199c2d55", "ScKit-4f711ba14866dab2"), StringDecoder.s("ScKit-69548576700cc67c459107d993cd6c96aeb97c19039a1a02621522aef09408aa6ba556356388f6fb1047bf5da4998951", "ScKit-4f711ba14866dab2"), adRequestBuilder4, i, 53);
        this.clock = clockSource;
        if (clockSource != null) {
            this.startMillis = clockSource.currentMillis();
        }
    }

    public final ClockSource clock;
    public long startMillis;

    @Override
    public final void apply() throws IllegalAccessException, InvocationTargetException {
        if (clock != null) {
            MessageBuilder messageBuilder3 = messageBuilder;
            // The null receiver means the resolved method must be static, and a result that is not
            // a Long makes the cast throw.
            long longValue = (Long) method.invoke(null, startMillis);
            // A builder that has already built is copied and unflagged first, so the write leaves
            // the built message unchanged.
            if (messageBuilder3.isBuilt) {
                messageBuilder3.copyOnWrite();
                messageBuilder3.isBuilt = false;
            }
            SignalsMessage.setElapsedTime((SignalsMessage) messageBuilder3.instance, longValue);
        }
    }
}

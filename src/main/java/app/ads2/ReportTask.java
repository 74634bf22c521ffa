/*
 * Packages one event into a String-to-String map and hands it to AbstractMediaLoader.report
 * together with its owner. The constructor fills the four final fields, and run builds a new
 * HashMap each time, seeded with one pair from MapFactory.create, then adds the event name, the
 * detail and the timestamp.
 */
package app.ads2;

import java.util.HashMap;

import app.di.MapFactory;
import strings.StringDecoder;

public final class ReportTask implements Runnable {

    public final AbstractMediaLoader owner;

    public final String eventName;

    public final String detail;

    public final long timestamp;

    @Override
    public final void run() {
        final HashMap<String, String> params = MapFactory.create(
            StringDecoder.StringDecryptor("ScKit-fce83dac56d6ba0929992b70f8334288", "ScKit-6477b80731d50480"),
            StringDecoder.StringDecryptor("ScKit-69c31933f3455c03f9c8c68642b3c920f3a4f48db2dad8f751ccfb361acc375a", "ScKit-6477b80731d50480"));

        params.put(
            StringDecoder.StringDecryptor("ScKit-11cb323a17b7fc01529009be12b30cab", "ScKit-6477b80731d50480"),
            eventName
        );
        // HashMap accepts a null detail, so a null is passed on to report as is.
        params.put(
            StringDecoder.StringDecryptor("ScKit-f5e4bcdba5e40fb3781ee92df50eb2c8", "ScKit-6477b80731d50480"),
            detail
        );
        // The timestamp becomes decimal text so every value in the map stays a String, for example
        // 1500 becomes "1500".
        params.put(
            StringDecoder.StringDecryptor("ScKit-6f1190d9cef184142db81bea33afb51a", "ScKit-6477b80731d50480"),
            Long.toString(timestamp)
        );

        AbstractMediaLoader.report(owner, params);
    }

    public ReportTask(
            final AbstractMediaLoader owner,
            final String eventName,
            final String detail,
            final long timestamp) {
        super();
        this.owner = owner;
        this.eventName = eventName;
        this.detail = detail;
        this.timestamp = timestamp;
    }
}

package app.ads2;

/** App-level settings a request component is built with (set through AdRequestBuilder.setAppSettings). */
public class AppSettings {
}

package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class LoadedAd {
    /** The listeners of the ad's events. */
    public static final class Listeners {
        public void dispatch(Object event) {
        }
    }

    /** Where the ad's events come from. */
    public static final class EventSource {
        public Listeners listeners;
    }

    /** The component the ad was built with. */
    public static final class Component {
        public EventSource getEventSource() {
            return null;
        }
    }

    public Component component;
}

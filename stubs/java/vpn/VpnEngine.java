package vpn;

import java.io.File;

/**
 * Stands in for the VPN engine that a profile is handed to. It is not rebuilt: it only keeps the
 * profile it was started with and whether it runs.
 */
public final class VpnEngine {
    public static File profile;
    public static boolean running;

    public static void start(File config) {
        profile = config;
        running = true;
    }

    public static void stop() {
        running = false;
    }
}

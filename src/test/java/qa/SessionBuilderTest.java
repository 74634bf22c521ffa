package qa;

import org.junit.Test;

public class SessionBuilderTest {

    /** Without a timeout nothing is built. */
    @Test(expected = IllegalStateException.class)
    public void sessionWithoutTimeoutIsRefused() {
        new Session.Builder().build();
    }
}

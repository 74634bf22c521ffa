package qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class Round5VValueTest {

    /** The builder's Session equals one made directly with the same fields, hash included. */
    @Test
    public void builtSessionEqualsTheSameFields() {
        Session.Builder builder = new Session.Builder();
        builder.name = "t";
        builder.status = Grant.GrantState.OK;
        Grant built = builder.setTimeout(60L).build();
        Session direct = new Session("t", 60L, Grant.GrantState.OK, null);
        assertEquals(direct, built);
        assertEquals(direct.hashCode(), built.hashCode());
    }

    /** Without a timeout nothing is built. */
    @Test(expected = IllegalStateException.class)
    public void sessionWithoutTimeoutIsRefused() {
        new Session.Builder().build();
    }

    /** Routes compare all five fields; another state makes them differ. */
    @Test
    public void routeEqualityCoversTheState() {
        Grant token = new Session("t", 1L, null, null);
        Route a = new Route("r", "a", "b", token, Link.LinkState.OK, null);
        assertEquals(a, new Route("r", "a", "b", token, Link.LinkState.OK, null));
        assertNotEquals(a, new Route("r", "a", "b", token, Link.LinkState.BAD_CONFIG, null));
    }
}

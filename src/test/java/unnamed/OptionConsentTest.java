/*
 * Tests OptionConsent's static accept and query calls, which act on one shared instance, and
 * allAccepted, which holds once options 0, 1 and 2 have all been accepted.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;

/** Consent options: accepted by order; an order that names no option counts as accepted. */
public class OptionConsentTest {

    @Before
    public void reset() throws Exception {
        // Clears the singleton by reflection, so each test starts with no option accepted.
        Field instance = OptionConsent.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void acceptingAnOptionMarksOnlyThatOption() {
        // Checked before any accept call, to show that option 1 starts unaccepted after the reset.
        assertFalse(OptionConsent.isOptionAccepted(1));

        OptionConsent.acceptOption(1);

        assertTrue(OptionConsent.isOptionAccepted(1));
        assertFalse(OptionConsent.isOptionAccepted(2));
        assertFalse(OptionConsent.getInstance().allAccepted());
    }

    @Test
    public void unknownOrderCountsAsAccepted() {
        assertTrue(OptionConsent.isOptionAccepted(42));
    }

    @Test
    public void allAcceptedOnceEveryOptionIs() {
        OptionConsent.acceptOption(0);
        OptionConsent.acceptOption(1);
        OptionConsent.acceptOption(2);

        assertTrue(OptionConsent.getInstance().allAccepted());
    }
}

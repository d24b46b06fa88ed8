/*
 * Checks that one task run in the dark leaves a 20-health player at 19.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExampleTest {
    @Test
    public void playerInTheDarkLosesTheDefaultDamage() {
        assertEquals(19.0, Example.run(), 0.0);
    }
}

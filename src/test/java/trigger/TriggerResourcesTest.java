/*
 * Checks that TriggerResources equality and hash code follow the contents of its item lists rather
 * than their identity or list type, and that setInstallList changes the outcome.
 */
package trigger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TriggerResourcesTest {
    private static TriggerResources resources(List<Trigger.TriggerItem> install) {
        List<Trigger.TriggerItem> none = Collections.emptyList();
        // Only the install list varies between instances. The class, the five ints and the six
        // other lists are the same each time.
        return new TriggerResources(Activity.class, 1, 2, 3, 4, 5, none, install, none, none, none, none, none);
    }

    @Test
    public void resourcesWithEqualItemListsAreEqualUntilAListIsSwapped() {
        // A mutable ArrayList and an immutable List.of with equal items compare equal, which
        // requires TriggerItem to compare by value.
        TriggerResources first = resources(new ArrayList<>(List.of(new Trigger.TriggerItem(10, 20, 30))));
        TriggerResources second = resources(List.of(new Trigger.TriggerItem(10, 20, 30)));
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());

        second.setInstallList(List.of(new Trigger.TriggerItem(10, 21, 30)));
        assertNotEquals(first, second);
    }
}

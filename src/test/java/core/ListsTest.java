/*
 * Checks that Lists.listOf returns its two arguments as a list in the order given.
 */
package core;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    @Test
    public void listOfKeepsBothElementsInOrder() {
        assertEquals(Arrays.asList("first", "second"), Lists.listOf("first", "second"));
    }
}

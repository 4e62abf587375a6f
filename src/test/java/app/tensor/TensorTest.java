/*
 * Checks that Tensor sizes its float buffer to the product of its dimensions. setShape keeps
 * existing values in flat order, padding with zeros when the size grows and truncating when it
 * shrinks.
 */
package app.tensor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TensorTest {
    @Test
    public void reshapingKeepsTheValuesInFlatOrder() {
        Tensor tensor = new Tensor(new int[] {2, 3});
        assertEquals(2, tensor.getRank());
        assertEquals(3, tensor.getDimension(1));
        float[] data = tensor.getData();
        for (int i = 0; i < data.length; i++) {
            data[i] = i + 1;
        }

        tensor.setShape(new int[] {2, 2, 2});
        assertEquals(3, tensor.getRank());
        // Shape 2x2x2 needs 8 elements: the six values 1 to 6 stay first and the two new slots
        // read 0.
        assertArrayEquals(new float[] {1, 2, 3, 4, 5, 6, 0, 0}, tensor.getData(), 0f);

        tensor.setShape(new int[] {3});
        // Shape 3 keeps only the first three values, 1, 2 and 3.
        assertArrayEquals(new float[] {1, 2, 3}, tensor.getData(), 0f);
    }

    @Test
    public void aRankZeroShapeHoldsOneElement() {
        // An empty shape has rank 0, and the product over no dimensions is 1, so the buffer holds
        // one element.
        Tensor scalar = new Tensor(new int[0]);
        assertEquals(0, scalar.getRank());
        assertEquals(1, scalar.getData().length);
    }
}

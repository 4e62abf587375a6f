/*
 * Keeps a flat float array sized to the product of the shape's dimensions; setShape reallocates it
 * and copies a leading prefix in flat order.
 */
package app.tensor;

public class Tensor {
    private int[] shape;
    private int size;
    private float[] data;

    private static int elementCount(final int[] dims) {
        var count = 1;
        // An empty shape gives 1, so it holds one element; any zero dimension gives 0.
        for (var dim : dims) count *= dim;
        return count;
    }

    public Tensor(final int[] shape) {
        this.shape = shape;
        size = elementCount(shape);
        data = new float[size];
    }

    public int getDimension(final int index) { return shape[index]; }

    // Keeps the existing values up to the smaller of the old and new sizes.
    public void setShape(final int[] shape) {
        this.shape = shape;
        final var newSize = elementCount(shape);
        final var newData = new float[newSize];
        // Going from shape [2,3] to [4] keeps the first 4 of 6 values.
        System.arraycopy(data, 0, newData, 0, Math.min(size, newSize));
        data = newData;
        size = newSize;
    }

    /**
     * Returns the live array, which setShape later replaces.
     */
    public float[] getData() { return data; }

    public int getRank() { return shape.length; }
}

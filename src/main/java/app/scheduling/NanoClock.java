package app.scheduling;

public final class NanoClock extends Clock {
    public static final NanoClock INSTANCE = new NanoClock();

    private NanoClock() {
    }

    @Override
    public long read() {
        // Nanoseconds from an arbitrary origin; only differences between two reads mean anything.
        return System.nanoTime();
    }
}

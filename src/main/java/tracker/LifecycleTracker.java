package tracker;

/** The three theme colours the SDK draws its own UI with. */
public class LifecycleTracker {
    private int primaryValue;
    private int secondaryValue;
    private int tertiaryValue;

    public void setPrimaryValue(int color) {
        primaryValue = color;
    }

    public void setSecondaryValue(int color) {
        secondaryValue = color;
    }

    public void setTertiaryValue(int color) {
        tertiaryValue = color;
    }
}

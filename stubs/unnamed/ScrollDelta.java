package unnamed;

// Stand-in for a scrollable's delta consumer holder: consume(float) takes the delta along the axis.
public final class ScrollDelta {
    public final Consumer consumer;

    public ScrollDelta(Consumer consumer) {
        this.consumer = consumer;
    }

    public interface Consumer {
        void consume(float delta);
    }
}

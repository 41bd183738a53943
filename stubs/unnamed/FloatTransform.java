package unnamed;

// Stand-in for a Compose float mapping function (renamed), e.g. a scroll delta consumer.
public interface FloatTransform {
    float map(float value);
}

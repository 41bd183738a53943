package unnamed;

// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItemProvider.
public interface ItemProvider {
}

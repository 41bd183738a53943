package unnamed;

// Stand-in for androidx.compose.ui.graphics.ColorProducer (renamed).
public interface ColorProvider {
    long getColor();
}

package unnamed;

// Stand-in for androidx.compose.ui.text.input.OffsetMapping (renamed).
public interface RangeMapper {
    int remapStart(int index);

    int remapEnd(int index);
}

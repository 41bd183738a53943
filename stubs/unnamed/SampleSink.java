package unnamed;

/** Stand-in for androidx.compose.foundation.text.selection.Selection (the previous selection); only held here. */
public interface SampleSink {
}

package unnamed;

// Stand-in for androidx.compose.ui.Modifier as Text's modifier argument (renamed); only passed on.
public interface SpanSpec {
}

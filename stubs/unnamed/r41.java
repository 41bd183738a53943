package unnamed;

// Stand-in for androidx.compose.ui.Modifier.Node (obfuscated r41).
public abstract class r41 {
}

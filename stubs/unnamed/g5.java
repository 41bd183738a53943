package unnamed;

/** Stand-in for androidx.compose.ui.platform.AndroidComposeView (obfuscated g5), a View; callers cast to it. */
public interface g5 {
}

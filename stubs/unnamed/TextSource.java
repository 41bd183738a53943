package unnamed;

/** Stand-in for androidx.compose.ui.text.AnnotatedString; TextSubstitutionValue only holds and compares it. */
public final class TextSource {
}

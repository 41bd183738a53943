package unnamed;

// Stand-in for androidx.compose.ui.text.AnnotatedString.Annotation, the marker a LinkAnnotation implements.
public interface TextAnnotation {
}

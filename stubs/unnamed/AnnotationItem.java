package unnamed;

/** Stand-in for androidx.compose.ui.text.LinkAnnotation, the item of a link range. */
public interface AnnotationItem {
}

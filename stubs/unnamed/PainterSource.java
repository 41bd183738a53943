package unnamed;

/**
 * Stand-in for Compose's ImageVector: a vector image an icon paints (the screen files pass none).
 */
public final class PainterSource {
}

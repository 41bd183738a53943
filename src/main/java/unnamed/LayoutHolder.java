/*
 * A LayoutBase subtype that adds one public, reassignable LayoutState field.
 */
package unnamed;

public final class LayoutHolder extends LayoutBase {
    public LayoutState state;
}

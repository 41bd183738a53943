package unnamed;

// Stand-in for the lazy-list item animator's DisplayingDisappearingItemsElement: the modifier element
// that draws the animator's disappearing items.
public final class AnimatorDisplayElement {
    public final Object animator;

    public AnimatorDisplayElement(Object animator) {
        this.animator = animator;
    }
}

package unnamed;

/** Stand-in for Compose's PopupLayout as its can-calculate-position check reads it: the parent's coordinates and the measured content size (null until known). */
public final class PopupWindowHost {
    public ViewTransform parentLayoutCoordinates;
    public Object popupContentSize;

    public static ViewTransform parentCoordinates(PopupWindowHost popup) {
        return popup.parentLayoutCoordinates;
    }

    public Object getPopupContentSize_bOM6tXw() {
        return popupContentSize;
    }
}

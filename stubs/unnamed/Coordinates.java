package unnamed;

/** Stand-in for Compose's LayoutCoordinates, as TaskRunner kind 6 passes it along. */
public interface Coordinates {

}

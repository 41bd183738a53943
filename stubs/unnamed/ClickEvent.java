package unnamed;

/** Stand-in for the click event a text context menu item receives. */
public final class ClickEvent {

}

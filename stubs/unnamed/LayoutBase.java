package unnamed;

// Stand-in for a Compose layout base class (renamed); subclasses keep their own state.
public class LayoutBase {
}

package unnamed;

/** Stand-in for Compose's AnimationSpec: only passed on. */
public interface AnimSpec {
}

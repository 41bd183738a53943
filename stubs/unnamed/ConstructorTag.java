package unnamed;

/** Stand-in for R8's synthetic constructor marker (kotlin.jvm.internal.DefaultConstructorMarker role): only tells constructors apart. */
public final class ConstructorTag {
}

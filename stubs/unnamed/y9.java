package unnamed;

/** Stand-in for the R8-named type of the toolbar provider's menu-state field (declared, never set in the first commit). */
public final class y9 {
}

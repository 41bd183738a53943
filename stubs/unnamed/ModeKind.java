package unnamed;

// Stand-in for the three-valued enum ReSwitchMap maps (ordinals 0..2).
public enum ModeKind {
    FIRST, SECOND, THIRD
}

package unnamed;

/** Stand-in for Compose's LayoutNode.UsageByParent (obfuscated vn0): the values the layout pass reads. */
public enum vn0 {
    InLayoutBlock,
    NotUsed
}

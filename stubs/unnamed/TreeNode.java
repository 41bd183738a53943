package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose's Modifier.Node in a node chain (renamed TreeNode): next node child, kind masks, and the heads of its layout children's chains. */
public class TreeNode extends ModifierNode {
    public TreeNode child;
    public int kindMask;
    public int childKindMask;
    public final ArrayList<TreeNode> childHeads = new ArrayList<>();
}

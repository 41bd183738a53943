package unnamed;

/** Stand-in for Compose's DelegatingNode (renamed CompositeNode): the first of its delegates, linked through child. */
public class CompositeNode extends TreeNode {
    public TreeNode delegate;
}

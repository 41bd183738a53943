package unnamed;

/**
 * The store descriptor of a resource: the resource itself, whose files' names, revisions and
 * checksums make up its content identity (ModelStore.resourceIdentity).
 */
public final class DescriptorFactory {
    public static ModelResource descriptorOf(ModelResource resource) {
        return resource;
    }
}

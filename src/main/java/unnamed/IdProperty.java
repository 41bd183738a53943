/*
 * Kotlin property reference to ModelResource's id, shared as ID.
 */
package unnamed;

public final class IdProperty extends kotlin.jvm.internal.PropertyReference1Impl {

    public static final IdProperty ID = new IdProperty(ModelResource.class, "id", "getId-eaTXBYk()Ljava/lang/String;", 0);

    public IdProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        String value = ((ModelResource) obj).id;
        // The raw string id is wrapped in a new ResourceId on every get.
        return new ResourceId(value);
    }

}

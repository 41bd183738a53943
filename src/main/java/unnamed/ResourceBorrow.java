package unnamed;

/** One borrow of a NativeResourceOwner's resource. */
public final class ResourceBorrow {

}

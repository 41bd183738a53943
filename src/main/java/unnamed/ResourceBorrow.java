package unnamed;

/** One borrow of a NativeResourceOwner's resource (the pipeline issue completes it). */
public final class ResourceBorrow {

}

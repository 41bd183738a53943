package unnamed;

// Stand-in for androidx.lifecycle.LifecycleOwner, the source of a lifecycle event; observers here
// call no member of it.
public interface LifecycleHost {
}

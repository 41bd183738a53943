package unnamed;

/** Stand-in for kotlinx.coroutines.flow.FlowCollector under its R8 name. */
public interface v80 {

}

package unnamed;

/** Stand-in for androidx.lifecycle's CreationExtras under its R8 name. */
public class y51 {

}

package unnamed;

/** Stand-in for a GMS ServiceConnection subtype that is never tracked. */
public abstract class r33 implements android.content.ServiceConnection {

}

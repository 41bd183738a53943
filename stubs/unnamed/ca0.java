package unnamed;

// Stand-in for Compose's FocusRequesterNode (obfuscated ca0): z is the requester it is registered with.
public final class ca0 extends r41 {
    public z90 z;
}

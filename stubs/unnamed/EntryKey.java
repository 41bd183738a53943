package unnamed;

// Stand-in for the key type of LinkedEntry; callers use only equals, hashCode and toString.
public interface EntryKey {
}

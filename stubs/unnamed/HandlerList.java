package unnamed;

/** Stand-in for the list of handlers a Chain runs. */
public final class HandlerList extends java.util.ArrayList {

}

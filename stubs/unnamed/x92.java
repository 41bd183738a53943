package unnamed;

/** Stand-in for Compose's TextContextMenuProvider under its R8 name: a (suspending) request to show the text toolbar for a data provider. */
public interface x92 {
    Object a(BoundsSource request, l72 continuation);
}

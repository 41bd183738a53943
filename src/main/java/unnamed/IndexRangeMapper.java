/*
 * Returns indices unchanged, sending only in-range ones to DescriptorFactory checks against the
 * other limit.
 */
package unnamed;

public final class IndexRangeMapper implements RangeMapper {
    public final  int firstLimit;
    public final  int secondLimit;

    public IndexRangeMapper(int firstLimit, int secondLimit) {
        this.firstLimit = firstLimit;
        this.secondLimit = secondLimit;
    }

    @Override 
    public int remapStart(int index) {
        // Only indices within 0..secondLimit are checked, and they are checked against firstLimit.
        if(index>=0 && index<=secondLimit)
            DescriptorFactory.checkIndex(index, firstLimit, index);
        return index;
    }

    @Override
    public int remapEnd(int index) {
        if(index>=0 && index<=firstLimit)
            DescriptorFactory.checkPosition(index, secondLimit, index);
        return index;
    }
}

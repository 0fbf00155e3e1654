// Stand-in for the maker's stark single-span provider (not served): a blank one-span cell of the given size.
package stark.common.basic.adaptermutil;

/** Provider of an empty square cell {@code sizeDp} wide that fills one grid span, under its own item type. */
public class StkSingleSpanProvider<T> extends StkEmptyProvider<T> {
    public StkSingleSpanProvider(int sizeDp) {
        super(-3, sizeDp, sizeDp);
    }
}

/*
 * Mutable position, offset and fromEnd flag of a range, with no behaviour.
 */
package layout;

// Filled in sequence by case 19 of ParcelCreator.
public final class RangeInfo {
    public int position;
    public int offset;
    public boolean fromEnd;
}

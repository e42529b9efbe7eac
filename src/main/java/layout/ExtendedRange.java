/*
 * Mutable range record: two int arrays, each next to its own count, three orientation flags and a
 * list of DataRange entries.
 */
package layout;

import java.util.ArrayList;

// Filled in sequence by case 21 of ParcelCreator.
public final class ExtendedRange {
    public int position;
    public int offset;
    public int firstCount;
    public int[] firstValues;
    public int secondCount;
    public int[] secondValues;
    public boolean reversed;
    public boolean fromEnd;
    public boolean mirrored;
    public ArrayList<DataRange> ranges;
}

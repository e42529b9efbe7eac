/*
 * Turns a parcel byte into a three-state Boolean.
 */
package maputil;

public final class MapFlags {
    private MapFlags() {
    }

    // -1 stands for a flag absent from the parcel.
    public static Boolean fromByte(byte value) {
        switch (value) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return Boolean.TRUE;
            // Every byte other than 0 and 1 yields null, not just -1.
            default:
                return null;
        }
    }
}

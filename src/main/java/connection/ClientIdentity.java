/*
 * Immutable client identity with two ints, a package name and a flag. The test fills enabled,
 * packageName, firstId and secondId from fields 1 to 4.
 */
package connection;

public final class ClientIdentity {
    public final int firstId;
    public final int secondId;
    public final String packageName;
    public final boolean enabled;

    public ClientIdentity(int firstId, int secondId, String packageName, boolean enabled) {
        this.firstId = firstId;
        this.secondId = secondId;
        this.packageName = packageName;
        this.enabled = enabled;
    }
}

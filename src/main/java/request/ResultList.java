/*
 * Immutable version plus an ordered list of DetailsInfo; the list is kept by reference.
 */
package request;

import java.util.List;

public final class ResultList {
    public final int version;
    public final List<DetailsInfo> list;

    public ResultList(int version, List<DetailsInfo> list) {
        this.version = version;
        this.list = list;
    }
}

// Stand-in for the Tencent IM SDK's TIMFriendPendencyRequest: which requests to list (type 1 received, 2 sent, 3 both).
package com.tencent.imsdk.friendship;

public class TIMFriendPendencyRequest {
    private int timPendencyGetType;
    private long timestamp;
    private int numPerPage;

    public int getTimPendencyGetType() {
        return timPendencyGetType;
    }

    public void setTimPendencyGetType(int timPendencyGetType) {
        this.timPendencyGetType = timPendencyGetType;
    }

    /** Kept for the call's shape; the whole list is in memory, so paging starts at the newest. */
    public void setSeq(long seq) {
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getNumPerPage() {
        return numPerPage;
    }

    public void setNumPerPage(int numPerPage) {
        this.numPerPage = numPerPage;
    }
}

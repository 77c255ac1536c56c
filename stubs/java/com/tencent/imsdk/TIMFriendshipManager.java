// Stand-in for the Tencent IM SDK's TIMFriendshipManager: friend requests, answers and the request list, kept in ImStore.
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMFriendPendencyRequest;
import com.tencent.imsdk.friendship.TIMFriendPendencyResponse;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResponse;
import com.tencent.imsdk.friendship.TIMFriendResult;

/**
 * Every method here answers synchronously from the in-memory ImStore before it returns, while the
 * SDK's friendship calls go to the server and answer asynchronously.
 */
public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    private static boolean loggedOut(TIMValueCallBack<?> cb) {
        if (ImStore.self() != null) {
            return false;
        }
        cb.onError(6014, "not logged in");
        return true;
    }

    public void addFriend(TIMFriendRequest request, TIMValueCallBack<TIMFriendResult> cb) {
        if (loggedOut(cb)) {
            return;
        }
        int code = ImStore.addFriend(request.getIdentifier(), request.getAddWording(), request.getAddSource());
        String info = code == 30001 ? "Err_SNS_FriendAdd_Friend_Exist" : code == 30539 ? "waiting for approval" : code == 0 ? "OK" : "blacklisted";
        cb.onSuccess(new TIMFriendResult(request.getIdentifier(), code, info));
    }

    public void doResponse(TIMFriendResponse response, TIMValueCallBack<TIMFriendResult> cb) {
        if (loggedOut(cb)) {
            return;
        }
        boolean done = ImStore.respond(response.getIdentifier(), response.getResponseType());
        cb.onSuccess(new TIMFriendResult(response.getIdentifier(), done ? 0 : 30614, done ? "OK" : "no such request"));
    }

    public void getPendencyList(TIMFriendPendencyRequest request, TIMValueCallBack<TIMFriendPendencyResponse> cb) {
        if (loggedOut(cb)) {
            return;
        }
        cb.onSuccess(new TIMFriendPendencyResponse(ImStore.pendencies(request.getTimPendencyGetType(),
                request.getTimestamp(), request.getNumPerPage())));
    }
}

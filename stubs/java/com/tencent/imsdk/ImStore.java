// Stand-in for the Tencent IM service: one process-wide in-memory store of accounts, friends, requests, blacklists, groups, conversations and messages.
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMFriendPendencyItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImStore {

    /** One conversation as one account sees it. */
    public static final class Conv {
        public final String peer;
        public final boolean group;
        public boolean top;
        public int unread;
        public String lastText = "";
        public long lastTime = System.currentTimeMillis();

        Conv(String peer, boolean group) {
            this.peer = peer;
            this.group = group;
        }
    }

    public static final class Group {
        public final String id;
        public final String name;
        public final String owner;
        public final Set<String> members = new LinkedHashSet<>();

        Group(String id, String name, String owner) {
            this.id = id;
            this.name = name;
            this.owner = owner;
        }
    }

    private static final class Account {
        String name = "";
        final Set<String> friends = new LinkedHashSet<>();
        final Set<String> black = new LinkedHashSet<>();
        final List<TIMFriendPendencyItem> pendencies = new ArrayList<>();
        final Map<String, Conv> convs = new LinkedHashMap<>();
    }

    private static final Map<String, Account> accounts = new HashMap<>();
    private static final Map<String, Group> groups = new LinkedHashMap<>();
    private static final Map<String, List<TIMMessage>> messages = new HashMap<>();
    private static String self;

    private ImStore() {
    }

    private static Account account(String id) {
        Account a = accounts.get(id);
        if (a == null) {
            accounts.put(id, a = new Account());
        }
        return a;
    }

    private static Account me() {
        if (self == null) {
            throw new IllegalStateException("IM not logged in");
        }
        return account(self);
    }

    /**
     * Login here only records the id and creates its account, while the real SDK checks a user
     * signature with the service and completes asynchronously.
     */
    public static synchronized void login(String id) {
        self = id;
        account(id);
    }

    public static synchronized void logout() {
        self = null;
    }

    public static synchronized String self() {
        return self;
    }

    /** Sets an account's nickname, as the app's backend does when it registers the account. */
    public static synchronized void setName(String id, String name) {
        account(id).name = name == null ? "" : name;
    }

    /** An account's nickname, empty when none was set. */
    public static synchronized String name(String id) {
        Account a = accounts.get(id);
        return a == null ? "" : a.name;
    }

    // ---- friends, requests, blacklist ----

    public static synchronized List<String> friends() {
        return new ArrayList<>(me().friends);
    }

    public static synchronized List<String> blackList() {
        return new ArrayList<>(me().black);
    }

    public static synchronized boolean isFriend(String id) {
        return me().friends.contains(id);
    }

    public static synchronized boolean isBlack(String id) {
        return me().black.contains(id);
    }

    private static TIMFriendPendencyItem pendency(Account a, String id, int type) {
        for (TIMFriendPendencyItem p : a.pendencies) {
            if (p.getIdentifier().equals(id) && p.getType() == type) {
                return p;
            }
        }
        return null;
    }

    private static void dropPendencies(String a, String b) {
        for (int i = account(a).pendencies.size() - 1; i >= 0; i--) {
            if (account(a).pendencies.get(i).getIdentifier().equals(b)) {
                account(a).pendencies.remove(i);
            }
        }
        for (int i = account(b).pendencies.size() - 1; i >= 0; i--) {
            if (account(b).pendencies.get(i).getIdentifier().equals(a)) {
                account(b).pendencies.remove(i);
            }
        }
    }

    private static void befriend(String a, String b) {
        account(a).friends.add(b);
        account(b).friends.add(a);
        dropPendencies(a, b);
    }

    /**
     * A request to id, answered with the service's result code: accounts need the other side's
     * approval (30539), and a request to someone who already asked us makes both friends (0).
     */
    public static synchronized int addFriend(String id, String wording, String source) {
        Account me = me();
        if (me.friends.contains(id)) {
            return 30001;
        }
        if (me.black.contains(id)) {
            return 30515;
        }
        if (account(id).black.contains(self)) {
            return 30525;
        }
        if (pendency(me, id, 1) != null) {
            befriend(self, id);
            return 0;
        }
        dropPendencies(self, id);
        me.pendencies.add(0, new TIMFriendPendencyItem(id, wording, 2));
        account(id).pendencies.add(0, new TIMFriendPendencyItem(self, wording, 1));
        return 30539;
    }

    /** Answers id's request to us: 2 rejects, anything else agrees. False when there is none. */
    public static synchronized boolean respond(String id, int responseType) {
        if (pendency(me(), id, 1) == null) {
            return false;
        }
        if (responseType == 2) {
            dropPendencies(self, id);
        } else {
            befriend(self, id);
        }
        return true;
    }

    /** Requests of the given type (3 = both), newest first, from timestamp on, at most max (0 = all). */
    public static synchronized List<TIMFriendPendencyItem> pendencies(int type, long timestamp, int max) {
        List<TIMFriendPendencyItem> list = new ArrayList<>();
        for (TIMFriendPendencyItem p : me().pendencies) {
            if ((type == 3 || p.getType() == type) && p.getAddTime() >= timestamp && (max <= 0 || list.size() < max)) {
                list.add(p);
            }
        }
        return list;
    }

    public static synchronized void deleteFriend(String id) {
        me().friends.remove(id);
        account(id).friends.remove(self);
    }

    /** Blacklisting someone also ends the friendship, as the service does. */
    public static synchronized void setBlack(String id, boolean black) {
        if (black) {
            me().black.add(id);
            deleteFriend(id);
        } else {
            me().black.remove(id);
        }
    }

    // ---- groups ----

    /** Registers a group made elsewhere (the app creates groups through its backend). */
    public static synchronized void createGroup(String id, String name, String owner, Collection<String> members) {
        Group g = new Group(id, name, owner);
        g.members.add(owner);
        g.members.addAll(members);
        groups.put(id, g);
        for (String m : g.members) {
            conv(m, id, true);
        }
    }

    public static synchronized Group group(String id) {
        return groups.get(id);
    }

    public static synchronized List<Group> myGroups() {
        me();
        List<Group> list = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.members.contains(self)) {
                list.add(g);
            }
        }
        return list;
    }

    // ---- conversations and messages ----

    private static String key(String peer, boolean group) {
        return group ? "g:" + peer : self.compareTo(peer) < 0 ? self + "|" + peer : peer + "|" + self;
    }

    private static Conv conv(String user, String peer, boolean group) {
        Map<String, Conv> convs = account(user).convs;
        String k = (group ? "g:" : "c:") + peer;
        Conv c = convs.get(k);
        if (c == null) {
            convs.put(k, c = new Conv(peer, group));
        }
        return c;
    }

    public static synchronized List<TIMMessage> messages(String peer, boolean group) {
        List<TIMMessage> list = self == null ? null : messages.get(key(peer, group));
        return list == null ? new ArrayList<TIMMessage>() : new ArrayList<>(list);
    }

    /** Sends text; false when not logged in, not a member of the group, or blacklisted by the peer. */
    public static synchronized boolean send(String peer, boolean group, String text) {
        if (self == null) {
            return false;
        }
        Collection<String> to;
        if (group) {
            Group g = groups.get(peer);
            if (g == null || !g.members.contains(self)) {
                return false;
            }
            to = g.members;
        } else {
            if (account(peer).black.contains(self)) {
                return false;
            }
            to = new LinkedHashSet<>(Arrays.asList(self, peer));
        }
        String k = key(peer, group);
        if (!messages.containsKey(k)) {
            messages.put(k, new ArrayList<TIMMessage>());
        }
        messages.get(k).add(new TIMMessage(self, text));
        for (String u : to) {
            Conv c = conv(u, group || u.equals(self) ? peer : self, group);
            c.lastText = text;
            c.lastTime = System.currentTimeMillis();
            if (!u.equals(self)) {
                c.unread++;
            }
        }
        return true;
    }

    public static synchronized void deleteMessage(String peer, boolean group, TIMMessage message) {
        List<TIMMessage> list = messages.get(key(peer, group));
        if (list != null) {
            list.remove(message);
        }
    }

    /** My conversations, pinned first, then the latest first. */
    public static synchronized List<Conv> conversations() {
        List<Conv> list = new ArrayList<>(me().convs.values());
        Collections.sort(list, (a, b) -> a.top != b.top ? (a.top ? -1 : 1) : Long.compare(b.lastTime, a.lastTime));
        return list;
    }

    public static synchronized void markRead(String peer, boolean group) {
        Conv c = self == null ? null : account(self).convs.get((group ? "g:" : "c:") + peer);
        if (c != null) {
            c.unread = 0;
        }
    }

    public static synchronized void setTop(String peer, boolean group, boolean top) {
        conv(self, peer, group).top = top;
    }

    public static synchronized void deleteConversation(String peer, boolean group) {
        me().convs.remove((group ? "g:" : "c:") + peer);
    }
}

// Stand-in backend for tests and the start runner: voting monthly tickets for a novel. A vote takes
// the reader's tickets that are still good (those expiring first) and counts them on the novel, which
// the ticket rank (GET ranks/ticket/novels) orders by.
package stubserver;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StandInServer.ApiError;

final class TicketRoutes {

    private TicketRoutes() {
    }

    static void register(StandInServer s, Store st) {
        // NovelApi.voteTickets {num, content}; EntityApi.addTickets {num} for the same novel.
        s.route("POST", "novels/{novelId}/tickets", r -> vote(st, r, r.pathLong("novelId")));
        s.route("POST", "entity/{id}/tickets", r -> vote(st, r, r.pathLong("id")));
    }

    private static Object vote(Store st, StandInServer.Request r, long novelId) {
        long me = r.requireAccount();
        JSONObject novel = st.novel(novelId);
        long num = r.body.optLong("num");
        synchronized (st) {
            List<JSONObject> good = new ArrayList<>();
            long have = 0;
            for (JSONObject record : st.records("ticket")) {
                JSONObject ticket = record.optJSONObject("body");
                if (record.optLong("accountId") == me && ticket.optString("expireDate").compareTo(Store.day(0)) >= 0) {
                    good.add(ticket);
                    have += ticket.optLong("num");
                }
            }
            if (num <= 0 || have < num) {
                throw new ApiError(403, 403, "月票不足");
            }
            good.sort((a, b) -> a.optString("expireDate").compareTo(b.optString("expireDate")));
            long left = num;
            for (JSONObject ticket : good) {
                long take = Math.min(left, ticket.optLong("num"));
                Store.put(ticket, "num", ticket.optLong("num") - take);
                left -= take;
            }
            JSONObject expand = novel.optJSONObject("expand");
            Store.put(expand, "ticket", expand.optLong("ticket") + num);
            st.records.add(Store.obj("kind", "vote", "accountId", me, "time", Store.now(),
                    "body", Store.obj("novelId", novel.optLong("novelId"), "num", num, "content", r.body.optString("content"))));
        }
        return null;
    }
}

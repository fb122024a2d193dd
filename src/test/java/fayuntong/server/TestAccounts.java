package fayuntong.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Test only: grants what the backend stand-in itself never grants (a membership, a signed contract,
 * an account type), for tests that need a paying or signed customer, and reads what it keeps but shows
 * nowhere. It lives among the tests alone.
 */
public final class TestAccounts {

    private TestAccounts() {
    }

    /** Sets an account's membership plan ("1" basic, "-1" signed contract, else a paid plan id). */
    public static void setMembership(String phone, String vipId) {
        synchronized (FaServer.store) {
            Map<String, Object> u = FaServer.store.userByPhone(phone);
            u.put("vipId", vipId);
            u.put("signedStatus", "-1".equals(vipId) ? "1" : "0");
            Accounts.planChanged(u);
        }
    }

    /** An account's rows of one kind that the stand-in keeps but shows nowhere ("payOrders", "inquiries"), newest first. */
    public static List<Map<String, Object>> stored(String table, String phone) {
        synchronized (FaServer.store) {
            return new ArrayList<>(FaServer.store.where(table, "userId", Store.s(FaServer.store.userByPhone(phone), "id")));
        }
    }

    /** Sets an account's type ("1" person, "2" company, "3" staff). */
    public static void setUserType(String phone, String userType) {
        synchronized (FaServer.store) {
            FaServer.store.userByPhone(phone).put("userType", userType);
        }
    }

    /** Keeps the input (prompt and messages) of each AI completion asked from now on, in the list it gives back. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> recordCompletions() {
        List<Map<String, Object>> asked = Collections.synchronizedList(new ArrayList<>());
        FaServer.on("POST", "/app/ai/completion", FaServer.OPEN, q -> {
            asked.add((Map<String, Object>) q.p.get("input"));
            return Ai.completion(q);
        });
        return asked;
    }
}

/*
 * Backend stand-in for the app (stubs/server): the fee calculators, computed by their rules —
 * court fees by the national litigation-fee schedule (by case type and claim amount, with the
 * preservation and enforcement fees), lawyer fees by each province's guide prices from the seed
 * data, and liquidated damages or overdue interest by rate type and days.
 */
package fayuntong.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static fayuntong.server.FaServer.OPEN;
import static fayuntong.server.FaServer.done;
import static fayuntong.server.FaServer.fail;
import static fayuntong.server.FaServer.list;
import static fayuntong.server.FaServer.need;
import static fayuntong.server.FaServer.ok;
import static fayuntong.server.FaServer.on;
import static fayuntong.server.Store.map;
import static fayuntong.server.Store.s;

@SuppressWarnings("unchecked")
class Calc {
    /** Acceptance fee of a property case: {band ceiling, rate} above a 50 yuan base for the first 10,000. */
    static final double[][] PROPERTY = {{1e4, 0}, {1e5, 0.025}, {2e5, 0.02}, {5e5, 0.015}, {1e6, 0.01}, {2e6, 0.009},
            {5e6, 0.008}, {1e7, 0.007}, {2e7, 0.006}, {Double.MAX_VALUE, 0.005}};
    static final double[][] EXECUTION = {{1e4, 0}, {5e5, 0.015}, {5e6, 0.01}, {1e7, 0.005}, {Double.MAX_VALUE, 0.001}};

    static void routes() {
        on("POST", "/app/calc/lawsuit", OPEN, q -> ok(lawsuit(q.s("type"), q.s("objectMoney"))));
        on("GET", "/app/calc/lawsuitRules", OPEN, q -> ok(map("content", s(FaServer.store.cfg(), "lawsuitRules"))));
        on("GET", "/app/calc/lawyerProvinces", OPEN, q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : FaServer.store.table("lawyerFees")) out.add(map("province", s(p, "province"), "document", s(p, "document")));
            return list(out);
        });
        on("POST", "/app/calc/lawyer", OPEN, q -> ok(lawyer(q.s("caseType"), q.s("objectMoney"), q.s("province"))));
        on("POST", "/app/calc/damages", OPEN, q -> ok(damages(q.s("principal"), q.s("rate"), q.s("rateType"), q.s("startDate"), q.s("endDate"))));
        on("POST", "/app/calc/error", OPEN, q -> {
            Accounts.require(q, "content");
            FaServer.store.add("errorReports", Accounts.pick(q, "userTelephone", "userNickName", "content", "type"));
            return done("感谢您的反馈");
        });
    }

    static double amount(String text, boolean required) {
        if (text.trim().isEmpty() && !required) return 0;
        try {
            double v = Double.parseDouble(text.trim());
            if (v < 0 || Double.isNaN(v) || Double.isInfinite(v)) throw fail("请输入正确的金额");
            return v;
        } catch (NumberFormatException e) {
            throw fail("请输入正确的金额");
        }
    }

    static String money(double v) {
        return String.format("%.2f", Math.round(v * 100) / 100.0);
    }

    static String range(double lo, double hi) {
        return money(lo) + "-" + money(hi);
    }

    /** Base fee plus each band's share of the amount at that band's rate. */
    static double banded(double base, double[][] bands, double amount) {
        double fee = base, floor = 0;
        for (double[] b : bands) {
            if (amount > floor) fee += (Math.min(amount, b[0]) - floor) * b[1];
            floor = b[0];
        }
        return fee;
    }

    /** Preservation: 30 yuan up to 1,000; 1% to 100,000; 0.5% above; at most 5,000. */
    static double preservation(double amount) {
        if (amount <= 1000) return 30;
        double fee = amount <= 1e5 ? 30 + (amount - 1000) * 0.01 : 1020 + (amount - 1e5) * 0.005;
        return Math.min(fee, 5000);
    }

    /**
     * Case types as the app numbers them: 1 property, 2 divorce, 3 personality rights, 4
     * intellectual property, 5 other non-property, 6 labour, 7 administrative, 8 trademark,
     * patent and maritime administrative, 9 objection to jurisdiction.
     */
    static Map<String, Object> lawsuit(String type, String objectMoney) {
        int t = Store.i(type, 0);
        if (t < 1 || t > 9) throw fail("请选择案件类型");
        // Only types 1-4 take an amount (the screen hides its row for the others and still sends it).
        double amt = t <= 4 ? amount(objectMoney, t <= 3) : 0;
        String accept;
        switch (t) {
            case 1:
                accept = money(banded(50, PROPERTY, amt));
                break;
            case 2: {
                double extra = Math.max(0, amt - 2e5) * 0.005;
                accept = range(50 + extra, 300 + extra);
                break;
            }
            case 3: {
                double extra = Math.max(0, Math.min(amt, 1e5) - 5e4) * 0.01 + Math.max(0, amt - 1e5) * 0.005;
                accept = range(100 + extra, 500 + extra);
                break;
            }
            case 4:
                accept = amt > 0 ? money(banded(50, PROPERTY, amt)) : range(500, 1000);
                break;
            case 5:
            case 9:
                accept = range(50, 100);
                break;
            case 6:
                accept = money(10);
                break;
            case 7:
                accept = money(50);
                break;
            default:
                accept = money(100);
        }
        String execute = amt > 0 ? money(banded(50, EXECUTION, amt)) : range(50, 500);
        return map("processingMoney", accept, "maintenanceMoney", money(preservation(amt)), "executeMoney", execute);
    }

    /** Lawyer fees by the province's guide prices: case type 1 civil, 2 administrative, 3 criminal. */
    static Map<String, Object> lawyer(String caseType, String objectMoney, String province) {
        Map<String, Object> p = FaServer.store.find("lawyerFees", "province", province);
        if (p == null) p = FaServer.store.find("lawyerFees", "document", province);
        need(p, "该省份收费标准");
        if ("3".equals(caseType)) {
            List<Object> stages = (List<Object>) p.get("criminal");
            String[] out = new String[3];
            for (int k = 0; k < 3; k++) {
                List<Object> st = (List<Object>) stages.get(k);
                out[k] = range(Double.parseDouble(st.get(0).toString()), Double.parseDouble(st.get(1).toString()));
            }
            return map("resultMoney", "", "penalOneMoney", out[0], "penalTwoMoney", out[1], "penalThreeMoney", out[2]);
        }
        if (!"1".equals(caseType) && !"2".equals(caseType)) throw fail("请选择案件类型");
        double amt = amount(objectMoney, true);
        double lo = 0, hi = 0, floor = 0;
        for (Object o : (List<Object>) p.get("tiers")) {
            List<Object> tier = (List<Object>) o;
            double ceiling = Double.parseDouble(tier.get(0).toString());
            if (ceiling <= 0) ceiling = Double.MAX_VALUE;
            double part = Math.max(0, Math.min(amt, ceiling) - floor);
            lo += part * Double.parseDouble(tier.get(1).toString()) / 100;
            hi += part * Double.parseDouble(tier.get(2).toString()) / 100;
            floor = ceiling;
        }
        double min = Double.parseDouble(s(p, "minFee"));
        return map("resultMoney", range(Math.max(lo, min), Math.max(hi, min)), "penalOneMoney", "", "penalTwoMoney", "", "penalThreeMoney", "");
    }

    /** Damages at an agreed rate (a percentage) per day, month (30 days) or year (360 days). */
    static Map<String, Object> damages(String principal, String rate, String rateType, String startDate, String endDate) {
        double p = amount(principal, true), r = amount(rate, true);
        int per = "2".equals(rateType) ? 30 : "3".equals(rateType) ? 360 : "1".equals(rateType) ? 1 : 0;
        if (per == 0) throw fail("请选择利率类型");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setLenient(false);
        long days;
        try {
            days = Math.round((f.parse(endDate).getTime() - f.parse(startDate).getTime()) / 86_400_000.0);
        } catch (ParseException e) {
            throw fail("请选择开始和结束时间");
        }
        if (days <= 0) throw fail("结束时间必须晚于开始时间");
        double daily = r / per;
        return map("defaultDate", String.valueOf(days), "rateForDay", String.format("%.4f%%", daily), "defaultMoney", money(p * daily / 100 * days));
    }
}

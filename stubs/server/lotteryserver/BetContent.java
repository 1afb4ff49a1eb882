// Lottery server stand-in (see LotteryServer): reads the bet content the app sends, as the app
// writes it (BetManager.formatTicket through LotteryUtils.buildNumberBet and buildBetContent,
// tickets joined with "^"), and counts its bets as the app counts them (BetManager.calculateBetCount
// with BetCalculator and Combinatorics), so that a bet costs what the app showed.
//   number lotteries: "PLAYCODE%code-detail": code and detail are the front and back zones, each
//     zone's number groups split at "|", a group's banker numbers before "#", numbers split at
//     spaces, "*" an empty group;
//   sports: "PLAYCODE[:PASSCODE,...]%banker,...#other,...", each selection "id(option;option)".
package lotteryserver;

import java.util.ArrayList;
import java.util.List;

final class BetContent {

    private BetContent() {
    }

    /** The bets of a content: the sum over its tickets; a ticket the stand-in can't read counts 0. */
    static long bets(String content) {
        long bets = 0;
        for (String ticket : content.split("\\^")) {
            try {
                bets += ticketBets(ticket.trim());
            } catch (RuntimeException e) {
                // not in the app's form: no bets
            }
        }
        return bets;
    }

    /** The play code before "%" (and before ":" in sports), e.g. 5210. */
    static int playCode(String ticket) {
        return Integer.parseInt(ticket.substring(0, ticket.indexOf('%')).split(":")[0].trim());
    }

    static String body(String ticket) {
        return ticket.substring(ticket.indexOf('%') + 1);
    }

    /** Sports play codes: 14-match and 9-match pools, half/full and goals, single-match, JC. */
    static boolean sports(int code) {
        return code >= 700 && code <= 1002 || code >= 3000 && code <= 3099 || code >= 7000 && code <= 8599;
    }

    private static long ticketBets(String ticket) {
        int code = playCode(ticket);
        String[] head = ticket.substring(0, ticket.indexOf('%')).split(":", 2);
        return sports(code) ? sportsBets(code, head.length > 1 ? head[1] : "", body(ticket)) : numberBets(code, lanes(body(ticket)));
    }

    // ---------------------------------------------------------------- number lotteries

    /** The groups of both zones in order (the app's ticket numbers, one a section). */
    static List<String[]> lanes(String body) {
        List<String[]> lanes = new ArrayList<>();
        for (String zone : body.split("-")) {
            for (String lane : zone.split("[|#]")) {
                lanes.add(numbers(lane));
            }
        }
        return lanes;
    }

    static String[] numbers(String group) {
        String g = group.trim();
        return g.isEmpty() || g.equals("*") ? new String[0] : g.split("\\s+");
    }

    static long c(long n, long k) {
        if (k < 0 || n < k) {
            return 0;
        }
        long r = 1;
        for (long i = 1; i <= k; i++) {
            r = r * (n - k + i) / i;
        }
        return r;
    }

    private static long numberBets(int code, List<String[]> l) {
        long[] n = new long[8];
        long product = 1;
        long sum = 0;
        for (int i = 0; i < l.size(); i++) {
            n[Math.min(i, 7)] = l.get(i).length;
            product *= l.get(i).length;
            sum += l.get(i).length;
        }
        int s = code % 100;
        switch (code) {
        case 101: case 102: return c(n[0], 5) * c(n[1], 2);
        case 103: return c(n[1], 5 - n[0]) * n[2] * n[3];
        case 104: case 105: return c(n[0], 2);
        case 201: case 202: case 301: case 302: case 401: case 402: case 5201: case 5202: case 5401: case 5402: return product;
        case 308: case 5204: case 5206: return (n[0] - 1) * n[0];
        case 309: case 5207: case 5210: return c(n[0], 3);
        case 5001: case 5002: return c(n[0], 6) * n[1];
        case 5003: return c(n[1], 6 - n[0]) * n[2];
        case 5101: case 5102: return c(n[0], 7);
        case 5103: return c(n[1], 7 - n[0]);
        case 5501: case 5502: return c(n[0], 5);
        case 5503: return c(n[1], 5 - n[0]);
        default:
            break;
        }
        switch (code / 100) {
        case 20: case 22: case 23: // 11选5: play code = lottery code and two digits
            if (s <= 16) {
                return s <= 2 ? n[0] : c(n[0], (s + 1) / 2);
            } else if (s <= 23) {
                return s == 17 ? n[1] : c(n[1], s - 15 - n[0]);
            }
            return s == 24 || s == 25 || s == 28 || s == 29 ? distinct(l) : c(n[0], s <= 27 ? 2 : 3);
        case 200: // 时时彩
            switch (s) {
            case 4: case 5: return n[0];
            case 1: case 2: case 6: case 7: return n[0] * n[1];
            case 8: case 9: return c(n[0], 2);
            case 10: return sums(l.get(0), 2);
            case 11: case 12: return n[0] * n[1] * n[2];
            case 13: return sums(l.get(0), 3);
            case 14: return (n[0] - 1) * n[0];
            case 17: return c(n[0], 3);
            case 22: case 23: return unlike(l.get(0), l.get(1));
            default: return product;
            }
        case 202: // 新时时彩
            switch (s) {
            case 3: case 4: return n[0] * n[1] * n[2] * n[3];
            case 5: case 6: return n[0] * n[1] * n[2];
            case 7: case 8: case 23: case 24: return n[0] * n[1];
            case 9: case 10: return n[0];
            case 17: return sums(l.get(0), 3);
            case 18: return (n[0] - 1) * n[0];
            case 19: return c(n[0], 3);
            case 20: return sums(l.get(0), 2);
            case 21: case 22: return c(n[0], 2);
            case 25: case 26: return sum;
            case 27: case 28: return (sum * sum - (n[0] * n[0] + n[1] * n[1] + n[2] * n[2] + n[3] * n[3] + n[4] * n[4])) / 2;
            case 31: case 32: return unlike(l.get(0), l.get(1));
            default: return product;
            }
        case 544: // 快乐十分
            switch (s) {
            case 1: case 2: case 3: case 4: return n[0];
            case 5: case 6: case 8: case 9: return c(n[0], 2);
            case 11: case 12: case 19: case 20: return distinct(l);
            case 13: case 14: case 16: case 17: return c(n[0], 3);
            case 21: case 22: return c(n[0], 4);
            default: return c(n[0], 5);
            }
        case 560: // 快3
            switch (s) {
            case 3: case 16: return 1;
            case 8: case 9: return n[0] * n[1];
            case 10: case 11: return c(n[0], 3);
            case 13: case 14: return c(n[0], 2);
            default: return n[0];
            }
        default:
            return 0;
        }
    }

    /** Picks, one from each group, with no number twice (BetCalculator.countOverlap). */
    private static long distinct(List<String[]> l) {
        return distinct(l, 0, new ArrayList<>());
    }

    private static long distinct(List<String[]> l, int from, List<String> picked) {
        if (from == l.size()) {
            return 1;
        }
        long n = 0;
        for (String x : l.get(from)) {
            if (!picked.contains(x)) {
                picked.add(x);
                n += distinct(l, from + 1, picked);
                picked.remove(picked.size() - 1);
            }
        }
        return n;
    }

    /** Digit rows of the given length adding up to each sum chosen (和值). */
    private static long sums(String[] chosen, int digits) {
        long n = 0;
        for (String x : chosen) {
            int target = Integer.parseInt(x);
            for (int v = 0; v < Math.pow(10, digits); v++) {
                int t = 0;
                for (int d = v; d > 0; d /= 10) {
                    t += d % 10;
                }
                n += t == target ? 1 : 0;
            }
        }
        return n;
    }

    /** Pairs of a first and a second number where the first doesn't hold the second (BetCalculator's count for 二星组选). */
    private static long unlike(String[] first, String[] second) {
        long n = 0;
        for (String a : first) {
            for (String b : second) {
                n += a.contains(b) ? 0 : 1;
            }
        }
        return n;
    }

    // ---------------------------------------------------------------- sports

    /** One selection "id(3;1)": its id and options. */
    record Pick(String id, List<String> options, boolean banker) {
    }

    static List<Pick> picks(String body) {
        List<Pick> list = new ArrayList<>();
        int hash = body.indexOf('#');
        for (int part = 0; part < 2; part++) {
            String s = hash < 0 ? (part == 0 ? "" : body) : (part == 0 ? body.substring(0, hash) : body.substring(hash + 1));
            for (String sel : s.split(",")) {
                int open = sel.indexOf('(');
                if (open > 0) {
                    List<String> options = new ArrayList<>();
                    for (String o : sel.substring(open + 1, sel.lastIndexOf(')')).split(";")) {
                        if (!o.isEmpty()) {
                            options.add(o);
                        }
                    }
                    list.add(new Pick(sel.substring(0, open).trim(), options, part == 0));
                }
            }
        }
        return list;
    }

    /**
     * The match sizes each pass code stands for, from the app's pass tables (LabelTable: codes
     * from loadJczqCodes, loadBjdcCodes and the JC basketball table; sizes from loadJczqLayouts
     * and loadBeiDanLayouts), indexed by the code's last two digits from 02 (单关).
     */
    private static final String[] FOOTBALL = ("1-1 2-2 3-3 4-4 5-5 6-6 2-2 2-3 3-3 3-4 2-2 2-4 4-4 4-5 2-2 3-5 2-3 2-5 5-5 5-6 2-2 3-3 4-6 "
            + "2-3 3-6 2-4 2-6 7-7 8-8 6-6 6-7 5-5 4-4 2-7 7-7 7-8 6-6 5-5 4-4 2-8").split(" ");
    private static final String[] SINGLE_MATCH = ("1-1 2-2 3-3 4-4 5-5 6-6 7-7 8-8 9-9 10-10 11-11 12-12 13-13 14-14 15-15 "
            + "1-2 2-3 1-3 3-4 2-4 1-4 4-5 3-5 2-5 1-5 5-6 4-6 3-6 2-6 1-6").split(" ");

    private static String sizes(int pass) {
        int i = pass % 100 - 2;
        switch (pass / 100) {
        case 30:
            return SINGLE_MATCH[i];
        case 80: case 81: case 82: case 83: case 84: case 85:
            return FOOTBALL[i];
        default: // JC basketball: 02 单关, 03-09 2串1-8串1, 10-16 (去除一般过关) 2串1-8串1
            int m = i < 8 ? i + 1 : i - 6;
            return m + "-" + m;
        }
    }

    private static long sportsBets(int code, String passes, String body) {
        List<Pick> picks = picks(body);
        List<Long> bankers = new ArrayList<>();
        List<Long> others = new ArrayList<>();
        long all = 0;
        for (Pick p : picks) {
            (p.banker() ? bankers : others).add((long) p.options().size());
            all += p.options().size();
        }
        if (code < 3000) {
            if (code / 100 == 8) { // 任选9场: nine matches, the bankers among them (BetCalculator.countSubsets)
                return ways(bankers, others, 9);
            }
            long product = 1; // 14场, 半全场, 进球: every option of every match (BetCalculator.totalMultiplier*)
            for (Pick p : picks) {
                product *= p.options().size();
            }
            return product;
        }
        long bets = 0;
        for (String pass : passes.split(",")) {
            if (pass.trim().isEmpty()) {
                continue;
            }
            String[] range = sizes(Integer.parseInt(pass.trim())).split("-");
            for (int size = Integer.parseInt(range[0]); size <= Integer.parseInt(range[1]); size++) {
                bets += size == 1 ? all : ways(bankers, others, size);
            }
        }
        return bets;
    }

    /** Combinations of size matches holding every banker: the product of their options, summed (BetCalculator.countBets). */
    private static long ways(List<Long> bankers, List<Long> others, int size) {
        int k = size - bankers.size();
        if (k < 0 || k > others.size()) {
            return 0;
        }
        long[] e = new long[k + 1]; // e[j]: sums of products of j of the other matches' option counts
        e[0] = 1;
        for (long x : others) {
            for (int j = k; j >= 1; j--) {
                e[j] += e[j - 1] * x;
            }
        }
        long fixed = 1;
        for (long b : bankers) {
            fixed *= b;
        }
        return fixed * e[k];
    }
}

// Lottery server stand-in (see LotteryServer): the data behind it. Stands in for the lottery
// platform's database: reads stubs/server/data.json once (lotteries with current phases and past
// draws, matches, news, syndicate plans, one account, advertisements, lottery-hall entries,
// recharge info, help pages) and keeps what the app writes in memory. Also the few derived
// answers the app asks for: rolling phases, chase phases, omission counts and trend rows
// computed from the stored draws, and the plan content read back from a bet's content string.
package lotteryserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Store {

    static final String DATA_FILE = "stubs/server/data.json";

    final JsonObject data;
    final Map<String, JsonObject> lotteries = new LinkedHashMap<>();
    final List<JsonObject> accounts = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> chases = new ArrayList<>();
    final List<JsonObject> plans = new ArrayList<>();
    final List<JsonObject> trades = new ArrayList<>();
    final Map<String, String> authcodes = new LinkedHashMap<>();
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private long seq = 100000;

    /** Reads the data file; "{base}" in it becomes the server's address, "@..." strings become dates. */
    Store(String baseUrl) throws Exception {
        Path file = Path.of(DATA_FILE);
        if (!Files.exists(file)) {
            throw new IllegalStateException("lottery server stand-in: " + file.toAbsolutePath() + " not found (run from the project root)");
        }
        String text = Files.readString(file, StandardCharsets.UTF_8).replace("{base}", baseUrl);
        data = (JsonObject) resolveDates(JsonParser.parseString(text));
        // the server's current app version: a run may set a newer one (-Dlotteryserver.newVersion=4.1.0) to be offered the update
        data.getAsJsonObject("update").addProperty("newVersion", System.getProperty("lotteryserver.newVersion", str(data.getAsJsonObject("update"), "newVersion")));
        for (JsonElement e : data.getAsJsonArray("lotteries")) {
            lotteries.put(str((JsonObject) e, "lotteryType"), (JsonObject) e);
        }
        accounts.add(data.getAsJsonObject("account"));
        for (String list : new String[] { "orders", "chases", "plans", "trades" }) {
            List<JsonObject> target = list.equals("orders") ? orders : list.equals("chases") ? chases : list.equals("plans") ? plans : trades;
            if (data.has(list)) {
                for (JsonElement e : data.getAsJsonArray(list)) {
                    target.add((JsonObject) e);
                }
            }
        }
    }

    synchronized String nextId(String prefix) {
        return prefix + (++seq);
    }

    // ---------------------------------------------------------------- json helpers

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return dflt;
        }
    }

    static double dbl(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    /** An object from key/value pairs; null values are left out (the model keeps its default). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            JsonElement v = json(kv[i + 1]);
            if (v != null) {
                o.add((String) kv[i], v);
            }
        }
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return null;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Date) {
            return new JsonPrimitive(fmt((Date) v));
        } else if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) {
                a.add(json(x));
            }
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonArray strings(String csv) {
        JsonArray a = new JsonArray();
        for (String s : csv.split(",")) {
            if (!s.trim().isEmpty()) {
                a.add(s.trim());
            }
        }
        return a;
    }

    /** A copy without the stand-in's own bookkeeping (keys starting with "_"). */
    static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                c.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return c;
    }

    // ---------------------------------------------------------------- dates

    static String fmt(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
    }

    static Date date(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a date: " + s);
        }
    }

    private static final Pattern REL = Pattern.compile("@((?:[+-]\\d+[dhm])*)(?: (\\d{1,2}):(\\d{2}))?(?:\\|(.+))?");

    /**
     * "@+1d 19:30", "@-2d", "@+8m": a date that far from now (at that time of day), as text;
     * "@+1d|yyyyMMdd" in that pattern instead of yyyy-MM-dd HH:mm:ss.
     */
    static JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                x.setValue(resolveDates(x.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, resolveDates(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = REL.matcher(e.getAsString());
            if (m.matches() && !(m.group(1).isEmpty() && m.group(2) == null)) {
                Calendar c = Calendar.getInstance();
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                Matcher part = Pattern.compile("([+-]\\d+)([dhm])").matcher(m.group(1));
                while (part.find()) {
                    int n = Integer.parseInt(part.group(1).replace("+", ""));
                    c.add(part.group(2).equals("d") ? Calendar.DATE : part.group(2).equals("h") ? Calendar.HOUR_OF_DAY : Calendar.MINUTE, n);
                }
                if (m.group(2) != null) {
                    c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(2)));
                    c.set(Calendar.MINUTE, Integer.parseInt(m.group(3)));
                }
                return new JsonPrimitive(m.group(4) == null ? fmt(c.getTime()) : new SimpleDateFormat(m.group(4)).format(c.getTime()));
            }
        }
        return e;
    }

    // ---------------------------------------------------------------- lotteries and phases

    /** The lottery named by constant name (SSQ) or code (50); null for one the data doesn't hold. */
    JsonObject lottery(String nameOrCode) {
        if (lotteries.containsKey(nameOrCode)) {
            return lotteries.get(nameOrCode);
        }
        for (JsonObject l : lotteries.values()) {
            if (str(l, "code").equals(nameOrCode)) {
                return l;
            }
        }
        return null;
    }

    static String nextPhase(String phase, int steps) {
        Matcher m = Pattern.compile("(\\d+)$").matcher(phase);
        if (!m.find()) {
            return phase;
        }
        String digits = m.group(1);
        String next = String.valueOf(Long.parseLong(digits) + steps);
        while (next.length() < digits.length()) {
            next = "0" + next;
        }
        return phase.substring(0, m.start(1)) + next;
    }

    /** The lottery's current phase; one whose sale has ended moves on by its interval. */
    synchronized JsonObject current(JsonObject lot) {
        JsonObject cur = lot.getAsJsonObject("current");
        int interval = num(str(lot, "interval"), 0);
        long end = date(str(cur, "endSale")).getTime();
        if (interval > 0 && end < System.currentTimeMillis()) {
            long step = interval * 60000L;
            int n = (int) ((System.currentTimeMillis() - end) / step) + 1;
            cur.addProperty("phase", nextPhase(str(cur, "phase"), n));
            for (String k : new String[] { "startSale", "endSale", "timeDraw" }) {
                if (cur.has(k)) {
                    cur.addProperty(k, fmt(new Date(date(str(cur, k)).getTime() + n * step)));
                }
            }
        }
        return cur;
    }

    JsonObject phaseModel(JsonObject lot) {
        JsonObject cur = current(lot);
        return obj("lotteryType", str(lot, "lotteryType"), "phase", str(cur, "phase"),
                "forsaleMsg", str(cur, "forsaleMsg"), "phaseStatus", "OPEN", "isCurrent", true,
                "poolAmount", str(lot, "pool"), "startSale", cur.get("startSale"), "endSale", cur.get("endSale"),
                "timeDraw", cur.get("timeDraw"), "forsale", cur.has("forsale") ? cur.get("forsale") : json(1));
    }

    /** The next size phases from the current one, each with its sale end. */
    List<JsonObject> chasePhases(JsonObject lot, int size) {
        JsonObject cur = current(lot);
        int interval = Math.max(num(str(lot, "interval"), 1440), 1);
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(obj("phase", nextPhase(str(cur, "phase"), i),
                    "timeEndsale", new Date(date(str(cur, "endSale")).getTime() + i * interval * 60000L)));
        }
        return list;
    }

    List<JsonObject> draws(JsonObject lot) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject from = lot.has("drawsOf") ? lottery(str(lot, "drawsOf")) : lot;
        if (from != null && from.has("draws")) {
            for (JsonElement e : from.getAsJsonArray("draws")) {
                list.add((JsonObject) e);
            }
        }
        return list;
    }

    /** A sports lottery drawn by match results (the JC and single-match ones) rather than by a draw. */
    boolean byMatches(JsonObject lot) {
        return lot.has("sports") && draws(lot).isEmpty();
    }

    JsonObject draw(JsonObject lot, String phase) {
        for (JsonObject d : draws(lot)) {
            if (str(d, "phase").equals(phase)) {
                return d;
            }
        }
        return null;
    }

    /** Matches of a lottery type; finished ones (with a final score) or those on sale. */
    List<JsonObject> matches(String lotteryType, boolean finished) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("matches")) {
            JsonObject m = (JsonObject) e;
            boolean done = !str(m.getAsJsonObject("matchInfo"), "finalScore").isEmpty();
            if (done == finished && m.getAsJsonObject("types").has(lotteryType)) {
                list.add(m);
            }
        }
        return list;
    }

    /** A match's field for one lottery type: the type's own value, else the match's. */
    static String field(JsonObject match, String lotteryType, String key) {
        JsonObject t = match.getAsJsonObject("types").getAsJsonObject(lotteryType);
        return t != null && t.has(key) ? str(t, key) : str(match, key);
    }

    // ---------------------------------------------------------------- figures from the draws

    /** The numbers of a draw result ("01,02|03"), per part split at "|". */
    static List<String[]> parts(String result) {
        List<String[]> list = new ArrayList<>();
        for (String p : result.split("\\|")) {
            list.add(p.trim().split("\\s*,\\s*"));
        }
        return list;
    }

    private static List<String> range(String spec) {
        List<String> list = new ArrayList<>();
        String[] ab = spec.split("-");
        int width = ab[0].length();
        for (int i = Integer.parseInt(ab[0]); i <= Integer.parseInt(ab[1]); i++) {
            String s = String.valueOf(i);
            while (s.length() < width) {
                s = "0" + s;
            }
            list.add(s);
        }
        return list;
    }

    private static List<JsonObject> omissions(List<String> numbers, List<JsonObject> draws, int part, int pos) {
        List<JsonObject> list = new ArrayList<>();
        for (String n : numbers) {
            int omit = -1;
            int count = 0;
            for (int i = 0; i < draws.size(); i++) {
                List<String[]> ps = parts(str(draws.get(i), "result"));
                if (part >= ps.size()) {
                    continue;
                }
                String[] nums = ps.get(part);
                boolean hit = false;
                for (int j = 0; j < nums.length; j++) {
                    if ((pos < 0 || pos == j) && nums[j].equals(n)) {
                        hit = true;
                    }
                }
                if (hit) {
                    count++;
                    if (omit < 0) {
                        omit = i;
                    }
                }
            }
            list.add(obj("number", n, "omitCurrent", omit < 0 ? draws.size() : omit, "appearRecently", count));
        }
        return list;
    }

    /** Omission and recent-appearance counts per section of the lottery's balls, from its draws. */
    List<JsonObject> coolHotLost(JsonObject lot) {
        List<JsonObject> sections = new ArrayList<>();
        List<JsonObject> draws = draws(lot);
        if (lot.has("sections")) {
            for (JsonElement e : lot.getAsJsonArray("sections")) {
                JsonObject s = (JsonObject) e;
                int pos = s.has("pos") ? s.get("pos").getAsInt() : -1;
                sections.add(obj("preChlList", omissions(range(str(s, "pre")), draws, s.has("part") ? s.get("part").getAsInt() : 0, pos),
                        "backChlList", s.has("back") ? omissions(range(str(s, "back")), draws, 1, -1) : new ArrayList<>()));
            }
        }
        return sections;
    }

    private static boolean prime(int n) {
        if (n < 2) {
            return n == 1; // 质合比里1算质数
        }
        for (int i = 2; i * i <= n; i++) {
            if (n % i == 0) {
                return false;
            }
        }
        return true;
    }

    /** A trend row of a draw: ratios, sum and span of its front numbers, big/small and so on of its back ones. */
    static JsonObject trend(JsonObject lot, JsonObject draw) {
        List<String[]> ps = parts(str(draw, "result"));
        JsonObject sec = lot.has("sections") ? lot.getAsJsonArray("sections").get(0).getAsJsonObject() : obj("pre", "0-9");
        List<String> all = range(str(sec, "pre"));
        int lo = Integer.parseInt(all.get(0));
        int hi = Integer.parseInt(all.get(all.size() - 1));
        int[] area = new int[3];
        int big = 0, odd = 0, pr = 0, sum = 0, max = Integer.MIN_VALUE, min = Integer.MAX_VALUE;
        String[] front = ps.get(0);
        for (String s : front) {
            int n = Integer.parseInt(s);
            area[Math.min(2, (n - lo) * 3 / (hi - lo + 1))]++;
            big += n > (lo + hi) / 2 ? 1 : 0;
            odd += n % 2;
            pr += prime(n) ? 1 : 0;
            sum += n;
            max = Math.max(max, n);
            min = Math.min(min, n);
        }
        int k = front.length;
        JsonObject ahead = obj("threeAreaRatio", area[0] + ":" + area[1] + ":" + area[2], "bigSmallRatio", big + ":" + (k - big),
                "oddEvenRatio", odd + ":" + (k - odd), "primeCompositeRatio", pr + ":" + (k - pr), "sum", sum, "sumTail", sum % 10);
        JsonObject back;
        if (ps.size() > 1 && sec.has("back")) {
            List<String> b = range(str(sec, "back"));
            int n = Integer.parseInt(ps.get(1)[0]);
            int mid = (Integer.parseInt(b.get(0)) + Integer.parseInt(b.get(b.size() - 1))) / 2;
            back = obj("bigSmall", n > mid ? "大" : "小", "span", max - min, "oddEven", n % 2 == 1 ? "奇" : "偶", "primeComposite", prime(n) ? "质" : "合");
        } else {
            back = obj("bigSmall", big + ":" + (k - big), "span", max - min, "oddEven", odd + ":" + (k - odd), "primeComposite", pr + ":" + (k - pr));
        }
        return obj("phase", str(draw, "phase"), "result", str(draw, "result"), "trendAheadData", ahead, "trendBackData", back);
    }

    // ---------------------------------------------------------------- bets

    /** 2 yuan a bet (3 with the DLT addition) and multiple, the bets counted as the app counts them (BetContent). */
    static double amount(String content, int multiple, int dltAddition) {
        return BetContent.bets(content) * multiple * (dltAddition == 1 ? 3 : 2);
    }

    /**
     * The plan content read back from a bet's content, in the form BetDetailFragment reads: a line
     * a number ticket, its play type the ticket's play code, its groups those of the front zone
     * then the back one (banker numbers as dan), numbers in the draw result's zone highlighted;
     * for sports one line whose one group holds the bankers as dan and the other matches as tuo,
     * each with its options as attributes (highlighted where they are the match's result).
     */
    JsonObject planContent(JsonObject lot, String content, int multiple, String drawResult) {
        JsonArray lines = new JsonArray();
        List<String[]> drawn = drawResult.isEmpty() ? new ArrayList<>() : parts(drawResult);
        JsonArray dan = new JsonArray();
        JsonArray tuo = new JsonArray();
        String sportsType = "";
        for (String ticket : content.split("\\^")) {
            int code;
            try {
                code = BetContent.playCode(ticket.trim());
            } catch (RuntimeException e) {
                continue;
            }
            String body = BetContent.body(ticket.trim());
            if (BetContent.sports(code)) {
                for (BetContent.Pick p : BetContent.picks(body)) {
                    JsonObject m = match(str(lot, "lotteryType"), p.id());
                    JsonArray hl = new JsonArray();
                    p.options().forEach(o -> hl.add(m != null && o.equals(field(m, str(lot, "lotteryType"), "result"))));
                    (p.banker() ? dan : tuo).add(obj("element", p.id(), "attributes", p.options(), "hl", false, "attrhl", hl));
                }
                sportsType = sportsType.isEmpty() ? "PT_" + code : sportsType;
                continue;
            }
            JsonArray groups = new JsonArray();
            String[] zones = body.split("-");
            for (int z = 0; z < zones.length; z++) {
                String[] hit = z < drawn.size() ? drawn.get(z) : new String[0];
                for (String g : zones[z].split("\\|")) {
                    String[] dt = g.split("#", 2);
                    groups.add(obj("dan", dt.length > 1 ? elements(dt[0], hit) : new JsonArray(), "tuo", elements(dt[dt.length - 1], hit)));
                }
            }
            lines.add(obj("groups", groups, "multiple", multiple, "playType", "PT_" + code, "playTypeSubs", new JsonArray()));
        }
        if (!sportsType.isEmpty()) {
            lines.add(obj("groups", List.of(obj("dan", dan, "tuo", tuo)), "multiple", multiple, "playType", sportsType, "playTypeSubs", new JsonArray()));
        }
        return obj("linesList", lines);
    }

    private static JsonArray elements(String numbers, String[] drawn) {
        JsonArray a = new JsonArray();
        for (String n : BetContent.numbers(numbers)) {
            boolean hl = false;
            for (String d : drawn) {
                hl |= d.equals(n);
            }
            a.add(obj("element", n, "attributes", new JsonArray(), "hl", hl, "attrhl", new JsonArray()));
        }
        return a;
    }

    /** The match a sports bet names by its number: the one on sale, else the finished one. */
    JsonObject match(String lotteryType, String matchNum) {
        for (boolean finished : new boolean[] { false, true }) {
            for (JsonObject m : matches(lotteryType, finished)) {
                if (str(m.getAsJsonObject("matchInfo"), "matchNum").equals(matchNum)) {
                    return m;
                }
            }
        }
        return null;
    }

    /** The matches a sports bet names, in the order of its content, as plan rows. */
    List<JsonObject> planSports(String lotteryType, String content) {
        List<JsonObject> list = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (String ticket : content.split("\\^")) {
            for (BetContent.Pick p : ticket.contains("%") ? BetContent.picks(BetContent.body(ticket)) : List.<BetContent.Pick>of()) {
                JsonObject m = seen.contains(p.id()) ? null : match(lotteryType, p.id());
                if (m != null) {
                    seen.add(p.id());
                    list.add(obj("matchInfo", m.get("matchInfo"), "handicap", field(m, lotteryType, "handicap"),
                            "result", field(m, lotteryType, "result"), "presetScore", field(m, lotteryType, "presetScore")));
                }
            }
        }
        return list;
    }
}

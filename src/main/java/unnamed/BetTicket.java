/*
 * Models one bet as a mutable record and derives three things from it: a numeric play code, a
 * display label and a normalised copy. resolveCode branches on type, then on playType, then on
 * mode or multiplier, and stores its answer in resolvedCode. buildDisplayText turns playType into
 * base text, adds a suffix that depends on mode, and caches the result in displayText. copy and
 * clone give a new instance whose arrays are fresh at the top level. For some play types, copy
 * first rewrites code on the original as well. assignSerial takes its value from the static
 * counter in LabelTable, which every caller shares.
 */
package unnamed;

public class BetTicket implements Cloneable {
    private String name;
    /**
     * The selected numbers. copy gives the copy its own top-level array; the String elements in it
     * are shared, which is harmless because strings are immutable.
     */
    private String[] numbers;
    private String code;
    private String detail;
    private String source;
    private String label;
    /**
     * One row per entry. For type 8, resolveCode reads column 2 of every row, so each row needs at
     * least three elements. copy duplicates only the outer array, so the original and the copy
     * share the same row arrays.
     */
    private String[][] matrix;
    /**
     * Picks the branch inside each type in resolveCode and the base text in buildDisplayText. It
     * also decides which rewrite copy applies to code.
     */
    private int playType;
    private int index;
    /**
     * Written by resolveCode or setResolvedCode. If resolveCode matches no branch, the earlier
     * value stays, which may be null.
     */
    private String resolvedCode;
    /**
     * Cache filled by buildDisplayText and carried over by copy. It goes stale if playType or mode
     * changes and the method is not called again.
     */
    private String displayText;
    /**
     * Only compared against 1. A value above 1 selects the second code of a pair and the compound
     * suffix; 0, 1 and negative values all fall on the single side.
     */
    private long mode;
    private long stake;
    private String note;
    /**
     * Set by assignSerial from the shared counter, so serials are unique only as long as every
     * ticket draws them through that counter.
     */
    private int serial;
    private int sequence;
    /**
     * Outer switch key in resolveCode. Its decimal text is also the lookup key in getTypeName.
     */
    private int type;
    private float odds;
    private float rebate;
    private boolean selected;
    /**
     * For playTypes 21 and 22 under types 20/22/23, 50 under types 200/202, and 30 and 31 under
     * type 544, resolveCode tests multiplier > 1 instead of mode.
     */
    private int multiplier;

    /**
     * Looks up the name through LotteryCountdownTask, keyed by the decimal text of type (type 20 is looked
     * up as "20"). getOrCreateInfo is relied on to return a non-null entry.
     */
    public String getTypeName() {
        return LotteryCountdownTask.getInstance().getOrCreateInfo(String.valueOf(this.type)).getPeriodOrDefault();
    }

    public void setOdds(float odds) {
        this.odds = odds;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public void setMode(long mode) {
        this.mode = mode;
    }

    public BetTicket() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setNumbers(final String[] numbers) {
        this.numbers = numbers;
    }

    public void setMatrix(final String[][] matrix) {
        this.matrix = matrix;
    }

    public String getName() {
        return this.name;
    }

    public void setRebate(final float rebate) {
        this.rebate = rebate;
    }

    public void setType(final int type) {
        this.type = type;
    }

    public void setNote(final String note) {
        this.note = note;
    }

    public int getPlayType() {
        return this.playType;
    }

    public void setIndex(final int index) {
        this.index = index;
    }

    public void setSource(final String source) {
        this.source = source;
    }

    /**
     * Delegates to copy, so a clone gets the same code rewrite as copy, and that rewrite also
     * changes this ticket's code.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return this.copy();
    }

    public long getMode() {
        return this.mode;
    }

    public void setSequence(final int sequence) {
        this.sequence = sequence;
    }

    public void setResolvedCode(final String resolvedCode) {
        this.resolvedCode = resolvedCode;
    }

    public String getNote() {
        return this.note;
    }

    public void setMultiplier(final int multiplier) {
        this.multiplier = multiplier;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public int getType() {
        return this.type;
    }

    public void setDetail(final String detail) {
        this.detail = detail;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public String[] getNumbers() {
        return this.numbers;
    }

    public String[][] getMatrix() {
        return this.matrix;
    }

    public String getSource() {
        return this.source;
    }

    // Maps the type and play type to a numeric play code; mode > 1 picks the compound variant.
    public String resolveCode() {
        // Works in three levels: a switch on type, then an if chain on playType, then a ternary on
        // mode or multiplier. Each playType value is tested at most once per type, so the order of
        // the if chain does not change the result. Type values with no case, and play types with
        // no branch, skip the assignment.
        switch (this.type) {
            // Type 1: playType 2 gives 103 whatever the mode. Any playType other than 0, 2 or 3
            // leaves resolvedCode unchanged.
            case 1: {
                if (this.playType == 0) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(102) : String.valueOf(101));
                    break;
                }
                if (this.playType == 2) {
                    this.resolvedCode = String.valueOf(103);
                    break;
                }
                if (this.playType == 3) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(105) : String.valueOf(104));
                    break;
                }
                break;
            }
            // Types 2, 4, 7, 9, 10 and 54 ignore playType completely; only mode decides between
            // the two codes.
            case 2: {
                this.resolvedCode = ((this.mode > 1L) ? String.valueOf(202) : String.valueOf(201));
                break;
            }
            case 3: {
                if (this.playType == 0) {
                    // The pair is reversed here compared with most cases. mode 2 gives "301" and
                    // mode 1 gives "302".
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(301) : String.valueOf(302));
                    break;
                }
                if (this.playType == 4) {
                    this.resolvedCode = String.valueOf(308);
                    break;
                }
                if (this.playType == 5) {
                    this.resolvedCode = String.valueOf(309);
                    break;
                }
                break;
            }
            case 4: {
                this.resolvedCode = ((this.mode > 1L) ? String.valueOf(402) : String.valueOf(401));
                break;
            }
            case 7: {
                this.resolvedCode = ((this.mode > 1L) ? String.valueOf(702) : String.valueOf(701));
                break;
            }
            case 8: {
                // Scans the matrix rows until a row has "1" in column 2. matrix must be non-null
                // here. Example: the rows {a,b,"0"} and {c,d,"1"} set the flag on the second row,
                // giving "803" even when mode is 5. With no such row, mode decides between 802 and
                // 801.
                boolean b = false;
                for (int i = 0; i < this.matrix.length; i++) {
                    if (this.matrix[i][2].equals("1")) {
                        b = true;
                        break;
                    }
                }
                if (b) {
                    this.resolvedCode = String.valueOf(803);
                } else {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(802) : String.valueOf(801));
                }
                break;
            }
            case 9: {
                this.resolvedCode = ((this.mode > 1L) ? String.valueOf(902) : String.valueOf(901));
                break;
            }
            case 10: {
                this.resolvedCode = ((this.mode > 1L) ? String.valueOf(1002) : String.valueOf(1001));
                break;
            }
            // Types 20, 22 and 23 share one layout: the code is type×100 plus the same two-digit
            // offset for each playType. Example: type 22, playType 16, mode 2 gives 2204, and type
            // 23 gives 2304. A change to one of these blocks should be mirrored in the other two.
            case 20: {
                if (this.playType == 13) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2010) : String.valueOf(2009));
                    break;
                }
                if (this.playType == 16) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2004) : String.valueOf(2003));
                    break;
                }
                if (this.playType == 15) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2006) : String.valueOf(2005));
                    break;
                }
                if (this.playType == 14) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2008) : String.valueOf(2007));
                    break;
                }
                if (this.playType == 17) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2012) : String.valueOf(2011));
                    break;
                }
                if (this.playType == 18) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2014) : String.valueOf(2013));
                    break;
                }
                if (this.playType == 19) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2016) : String.valueOf(2015));
                    break;
                }
                if (this.playType == 20) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2002) : String.valueOf(2001));
                    break;
                }
                if (this.playType == 21) {
                    // Here multiplier decides, not mode. Example: multiplier 3 with mode 1 still
                    // gives "2025".
                    this.resolvedCode = ((this.multiplier > 1) ? String.valueOf(2025) : String.valueOf(2024));
                    break;
                }
                if (this.playType == 22) {
                    this.resolvedCode = ((this.multiplier > 1) ? String.valueOf(2029) : String.valueOf(2028));
                    break;
                }
                if (this.playType == 23) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2027) : String.valueOf(2026));
                    break;
                }
                if (this.playType == 24) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2031) : String.valueOf(2030));
                    break;
                }
                // playTypes 41 to 47 map to fixed codes from 2017 to 2023, whatever the mode or
                // multiplier. The codes do not follow the order of the play types: 44 gives 2020.
                if (this.playType == 44) {
                    this.resolvedCode = String.valueOf(2020);
                    break;
                }
                if (this.playType == 41) {
                    this.resolvedCode = String.valueOf(2017);
                    break;
                }
                if (this.playType == 42) {
                    this.resolvedCode = String.valueOf(2018);
                    break;
                }
                if (this.playType == 43) {
                    this.resolvedCode = String.valueOf(2019);
                    break;
                }
                if (this.playType == 45) {
                    this.resolvedCode = String.valueOf(2021);
                    break;
                }
                if (this.playType == 46) {
                    this.resolvedCode = String.valueOf(2022);
                    break;
                }
                if (this.playType == 47) {
                    this.resolvedCode = String.valueOf(2023);
                    break;
                }
                break;
            }
            case 22: {
                if (this.playType == 13) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2210) : String.valueOf(2209));
                    break;
                }
                if (this.playType == 16) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2204) : String.valueOf(2203));
                    break;
                }
                if (this.playType == 15) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2206) : String.valueOf(2205));
                    break;
                }
                if (this.playType == 14) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2208) : String.valueOf(2207));
                    break;
                }
                if (this.playType == 17) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2212) : String.valueOf(2211));
                    break;
                }
                if (this.playType == 18) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2214) : String.valueOf(2213));
                    break;
                }
                if (this.playType == 19) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2216) : String.valueOf(2215));
                    break;
                }
                if (this.playType == 20) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2202) : String.valueOf(2201));
                    break;
                }
                if (this.playType == 21) {
                    this.resolvedCode = ((this.multiplier > 1) ? String.valueOf(2225) : String.valueOf(2224));
                    break;
                }
                if (this.playType == 22) {
                    this.resolvedCode = ((this.multiplier > 1) ? String.valueOf(2229) : String.valueOf(2228));
                    break;
                }
                if (this.playType == 23) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2227) : String.valueOf(2226));
                    break;
                }
                if (this.playType == 24) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2231) : String.valueOf(2230));
                    break;
                }
                if (this.playType == 44) {
                    this.resolvedCode = String.valueOf(2220);
                    break;
                }
                if (this.playType == 41) {
                    this.resolvedCode = String.valueOf(2217);
                    break;
                }
                if (this.playType == 42) {
                    this.resolvedCode = String.valueOf(2218);
                    break;
                }
                if (this.playType == 43) {
                    this.resolvedCode = String.valueOf(2219);
                    break;
                }
                if (this.playType == 45) {
                    this.resolvedCode = String.valueOf(2221);
                    break;
                }
                if (this.playType == 46) {
                    this.resolvedCode = String.valueOf(2222);
                    break;
                }
                if (this.playType == 47) {
                    this.resolvedCode = String.valueOf(2223);
                    break;
                }
                break;
            }
            case 23: {
                if (this.playType == 13) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2310) : String.valueOf(2309));
                    break;
                }
                if (this.playType == 16) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2304) : String.valueOf(2303));
                    break;
                }
                if (this.playType == 15) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2306) : String.valueOf(2305));
                    break;
                }
                if (this.playType == 14) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2308) : String.valueOf(2307));
                    break;
                }
                if (this.playType == 17) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2312) : String.valueOf(2311));
                    break;
                }
                if (this.playType == 18) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2314) : String.valueOf(2313));
                    break;
                }
                if (this.playType == 19) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2316) : String.valueOf(2315));
                    break;
                }
                if (this.playType == 20) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2302) : String.valueOf(2301));
                    break;
                }
                if (this.playType == 21) {
                    this.resolvedCode = ((this.multiplier > 1) ? String.valueOf(2325) : String.valueOf(2324));
                    break;
                }
                if (this.playType == 22) {
                    this.resolvedCode = ((this.multiplier > 1) ? String.valueOf(2329) : String.valueOf(2328));
                    break;
                }
                if (this.playType == 23) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2327) : String.valueOf(2326));
                    break;
                }
                if (this.playType == 24) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(2331) : String.valueOf(2330));
                    break;
                }
                if (this.playType == 44) {
                    this.resolvedCode = String.valueOf(2320);
                    break;
                }
                if (this.playType == 41) {
                    this.resolvedCode = String.valueOf(2317);
                    break;
                }
                if (this.playType == 42) {
                    this.resolvedCode = String.valueOf(2318);
                    break;
                }
                if (this.playType == 43) {
                    this.resolvedCode = String.valueOf(2319);
                    break;
                }
                if (this.playType == 45) {
                    this.resolvedCode = String.valueOf(2321);
                    break;
                }
                if (this.playType == 46) {
                    this.resolvedCode = String.valueOf(2322);
                    break;
                }
                if (this.playType == 47) {
                    this.resolvedCode = String.valueOf(2323);
                    break;
                }
                break;
            }
            // Types 50, 51 and 55 follow one pattern. playType 0 gives x01 for single and x02 for
            // compound, and playType 2 gives a fixed x03, for example 5103 for type 51.
            case 50: {
                if (this.playType == 0) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(5002) : String.valueOf(5001));
                    break;
                }
                if (this.playType == 2) {
                    this.resolvedCode = String.valueOf(5003);
                    break;
                }
                break;
            }
            case 51: {
                if (this.playType == 0) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(5102) : String.valueOf(5101));
                    break;
                }
                if (this.playType == 2) {
                    this.resolvedCode = String.valueOf(5103);
                    break;
                }
                break;
            }
            case 52: {
                if (this.playType == 0) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(5202) : String.valueOf(5201));
                    break;
                }
                if (this.playType == 4) {
                    // The pairs here are not consecutive: playType 4 gives 5204 or 5206, and
                    // playType 5 gives 5207 or 5210.
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(5206) : String.valueOf(5204));
                    break;
                }
                if (this.playType == 5) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(5210) : String.valueOf(5207));
                    break;
                }
                break;
            }
            case 54: {
                this.resolvedCode = ((this.mode > 1L) ? String.valueOf(5402) : String.valueOf(5401));
                break;
            }
            case 55: {
                if (this.playType == 0) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(5502) : String.valueOf(5501));
                    break;
                }
                if (this.playType == 2) {
                    this.resolvedCode = String.valueOf(5503);
                    break;
                }
                break;
            }
            case 200: {
                // Under type 200 some pairs run downward. playType 10 gives 20018 for single and
                // 20015 for compound. playType 50 switches on multiplier, and 4, 5, 49 and 51 are
                // fixed codes.
                if (this.playType == 9) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(20012) : String.valueOf(20011));
                    break;
                }
                if (this.playType == 10) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(20015) : String.valueOf(20018));
                    break;
                }
                if (this.playType == 51) {
                    this.resolvedCode = String.valueOf(20010);
                    break;
                }
                if (this.playType == 49) {
                    this.resolvedCode = String.valueOf(20013);
                    break;
                }
                if (this.playType == 50) {
                    this.resolvedCode = ((this.multiplier > 1) ? String.valueOf(20023) : String.valueOf(20022));
                    break;
                }
                if (this.playType == 11) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(20021) : String.valueOf(20019));
                    break;
                }
                if (this.playType == 4) {
                    this.resolvedCode = String.valueOf(20014);
                    break;
                }
                if (this.playType == 5) {
                    this.resolvedCode = String.valueOf(20017);
                    break;
                }
                if (this.playType == 7) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(20007) : String.valueOf(20006));
                    break;
                }
                if (this.playType == 8) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(20009) : String.valueOf(20008));
                    break;
                }
                if (this.playType == 12) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(20005) : String.valueOf(20004));
                    break;
                }
                if (this.playType == 6) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(20002) : String.valueOf(20001));
                    break;
                }
                break;
            }
            case 202: {
                // Type 202 reuses many of type 200's play types but maps them to different codes.
                // For example, playType 10 gives 20201 or 20202 here. playType 50 again depends on
                // multiplier.
                if (this.playType == 9) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(20206) : String.valueOf(20205));
                    break;
                }
                if (this.playType == 48) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(20204) : String.valueOf(20203));
                    break;
                }
                if (this.playType == 49) {
                    this.resolvedCode = String.valueOf(20217);
                    break;
                }
                if (this.playType == 51) {
                    this.resolvedCode = String.valueOf(20220);
                    break;
                }
                if (this.playType == 10) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(20202) : String.valueOf(20201));
                    break;
                }
                if (this.playType == 11) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(20216) : String.valueOf(20215));
                    break;
                }
                if (this.playType == 4) {
                    this.resolvedCode = String.valueOf(20218);
                    break;
                }
                if (this.playType == 50) {
                    this.resolvedCode = ((this.multiplier > 1) ? String.valueOf(20232) : String.valueOf(20231));
                    break;
                }
                if (this.playType == 5) {
                    this.resolvedCode = String.valueOf(20219);
                    break;
                }
                if (this.playType == 7) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(20208) : String.valueOf(20207));
                    break;
                }
                if (this.playType == 8) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(20222) : String.valueOf(20221));
                    break;
                }
                if (this.playType == 12) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(20210) : String.valueOf(20209));
                    break;
                }
                if (this.playType == 6) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(20224) : String.valueOf(20223));
                    break;
                }
                if (this.playType == 52) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(20226) : String.valueOf(20225));
                    break;
                }
                if (this.playType == 53) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(20228) : String.valueOf(20227));
                    break;
                }
                break;
            }
            case 544: {
                // Type 544: playTypes 30 and 31 are decided by multiplier, and every other branch
                // by mode. playType 29 gives 54408 or 54409.
                if (this.playType == 15) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(54414) : String.valueOf(54413));
                    break;
                }
                if (this.playType == 27) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(54402) : String.valueOf(54401));
                    break;
                }
                if (this.playType == 28) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(54404) : String.valueOf(54403));
                    break;
                }
                if (this.playType == 16) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(54406) : String.valueOf(54405));
                    break;
                }
                if (this.playType == 30) {
                    this.resolvedCode = ((this.multiplier > 1) ? String.valueOf(54412) : String.valueOf(54411));
                    break;
                }
                if (this.playType == 29) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(54409) : String.valueOf(54408));
                    break;
                }
                if (this.playType == 31) {
                    this.resolvedCode = ((this.multiplier > 1) ? String.valueOf(54420) : String.valueOf(54419));
                    break;
                }
                if (this.playType == 32) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(54417) : String.valueOf(54416));
                    break;
                }
                if (this.playType == 14) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(54422) : String.valueOf(54421));
                    break;
                }
                if (this.playType == 13) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(54425) : String.valueOf(54424));
                    break;
                }
                break;
            }
            case 560: {
                // Type 560: playTypes 34 and 40 give fixed codes. buildDisplayText also adds no
                // suffix for these two.
                if (this.playType == 33) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(56002) : String.valueOf(56001));
                    break;
                }
                if (this.playType == 34) {
                    this.resolvedCode = String.valueOf(56003);
                    break;
                }
                if (this.playType == 35) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(56005) : String.valueOf(56004));
                    break;
                }
                if (this.playType == 36) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(56007) : String.valueOf(56006));
                    break;
                }
                if (this.playType == 37) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(56009) : String.valueOf(56008));
                    break;
                }
                if (this.playType == 38) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(56011) : String.valueOf(56010));
                    break;
                }
                if (this.playType == 39) {
                    this.resolvedCode = ((this.mode > 1L) ? String.valueOf(56014) : String.valueOf(56013));
                    break;
                }
                if (this.playType == 40) {
                    this.resolvedCode = String.valueOf(56016);
                    break;
                }
                break;
            }
        }
        // Returns the field, not a local, so with no match the caller receives whatever was there
        // before. A ticket that was never resolved gets null.
        return this.resolvedCode;
    }

    public String getCode() {
        return this.code;
    }

    public String getDetail() {
        return this.detail;
    }

    public int getIndex() {
        return this.index;
    }

    public int getSerial() {
        return this.serial;
    }

    /**
     * Post-increment: the ticket takes the counter's current value and the counter then moves on.
     * Example: counter 5 gives serial 5 and leaves the counter at 6.
     */
    public void assignSerial() {
        this.serial = LabelTable.counter++;
    }

    // Builds the play type label, adding the single/compound suffix where it applies.
    public String buildDisplayText() {
        // Starts empty, so play types without a case (1, 25, 26, anything above 53 or below 0) end
        // up with the suffix alone.
        String str = "";
        switch (this.playType) {
            // Maps each playType to a fixed base text. 16 and 53 produce identical text.
            case 0: {
                str = "\u76f4\u9009";
                break;
            }
            case 2: {
                str = "\u80c6\u62d6";
                break;
            }
            case 3: {
                str = "\u751f\u8096";
                break;
            }
            case 4: {
                str = "\u7ec4\u4e09\u5305\u53f7";
                break;
            }
            case 5: {
                str = "\u7ec4\u516d\u5305\u53f7";
                break;
            }
            case 6: {
                str = "\u5927\u5c0f\u5355\u53cc";
                break;
            }
            case 7: {
                str = "\u4e8c\u661f\u76f4\u9009";
                break;
            }
            case 8: {
                str = "\u4e8c\u661f\u7ec4\u9009";
                break;
            }
            case 9: {
                str = "\u4e09\u661f\u76f4\u9009";
                break;
            }
            case 10: {
                str = "\u4e94\u661f\u76f4\u9009";
                break;
            }
            case 11: {
                str = "\u4e94\u661f\u901a\u9009";
                break;
            }
            case 12: {
                str = "\u4e00\u661f";
                break;
            }
            case 13: {
                str = "\u4efb\u9009\u4e94";
                break;
            }
            case 14: {
                str = "\u4efb\u9009\u56db";
                break;
            }
            case 15: {
                str = "\u4efb\u9009\u4e09";
                break;
            }
            case 16: {
                str = "\u4efb\u9009\u4e8c";
                break;
            }
            case 17: {
                str = "\u4efb\u9009\u516d";
                break;
            }
            case 18: {
                str = "\u4efb\u9009\u4e03";
                break;
            }
            case 19: {
                str = "\u4efb\u9009\u516b";
                break;
            }
            case 20: {
                str = "\u524d\u4e00";
                break;
            }
            case 21: {
                str = "\u524d\u4e8c\u76f4\u9009";
                break;
            }
            case 22: {
                str = "\u524d\u4e09\u76f4\u9009";
                break;
            }
            case 23: {
                str = "\u524d\u4e8c\u7ec4\u9009";
                break;
            }
            case 24: {
                str = "\u524d\u4e09\u7ec4\u9009";
                break;
            }
            case 27: {
                str = "\u9009\u4e00\u6570\u6295";
                break;
            }
            case 28: {
                str = "\u9009\u4e00\u7ea2\u6295";
                break;
            }
            case 29: {
                str = "\u9009\u4e8c\u8fde\u7ec4";
                break;
            }
            case 30: {
                str = "\u9009\u4e8c\u8fde\u76f4";
                break;
            }
            case 31: {
                str = "\u9009\u4e09\u524d\u76f4";
                break;
            }
            case 32: {
                str = "\u9009\u4e09\u524d\u7ec4";
                break;
            }
            case 33: {
                str = "\u548c\u503c";
                break;
            }
            case 34: {
                str = "\u4e09\u540c\u53f7\u901a\u9009";
                break;
            }
            case 35: {
                str = "\u4e09\u540c\u53f7\u5355\u9009";
                break;
            }
            case 36: {
                str = "\u4e8c\u540c\u53f7\u590d\u9009";
                break;
            }
            case 37: {
                str = "\u4e8c\u540c\u53f7\u5355\u9009";
                break;
            }
            case 38: {
                str = "\u4e09\u4e0d\u540c\u53f7";
                break;
            }
            case 39: {
                str = "\u4e8c\u4e0d\u540c\u53f7";
                break;
            }
            case 40: {
                str = "\u4e09\u8fde\u53f7\u901a\u9009";
                break;
            }
            case 41: {
                str = "\u4efb\u9009\u4e8c\u80c6\u62d6";
                break;
            }
            case 42: {
                str = "\u4efb\u9009\u4e09\u80c6\u62d6";
                break;
            }
            case 43: {
                str = "\u4efb\u9009\u56db\u80c6\u62d6";
                break;
            }
            case 44: {
                str = "\u4efb\u9009\u4e94\u80c6\u62d6";
                break;
            }
            case 45: {
                str = "\u4efb\u9009\u516d\u80c6\u62d6";
                break;
            }
            case 46: {
                str = "\u4efb\u9009\u4e03\u80c6\u62d6";
                break;
            }
            case 47: {
                str = "\u4efb\u9009\u516b\u80c6\u62d6";
                break;
            }
            case 48: {
                str = "\u56db\u661f\u76f4\u9009";
                break;
            }
            case 49: {
                str = "\u4e09\u661f\u548c\u503c";
                break;
            }
            case 50: {
                str = "\u7ec4\u4e09\u76f4\u9009";
                break;
            }
            case 51: {
                str = "\u4e8c\u661f\u548c\u503c";
                break;
            }
            case 52: {
                str = "\u4efb\u9009\u4e00";
                break;
            }
            case 53: {
                str = "\u4efb\u9009\u4e8c";
                break;
            }
        }
        // The exemption matches base text for playTypes 2, 4, 5, 49 and 51, and matches the number
        // for 34 and 40. Editing one of those label strings in the switch above without editing it
        // here too would make that play type start receiving a suffix.
        if (str.equals("\u7ec4\u4e09\u5305\u53f7") || str.equals("\u7ec4\u516d\u5305\u53f7") || str.equals("\u80c6\u62d6") || str.equals("\u4e09\u661f\u548c\u503c") || str.equals("\u4e8c\u661f\u548c\u503c") || this.playType == 34 || this.playType == 40) {
            this.displayText = str;
        } else if (this.mode > 1L) {
            this.displayText = str + "\u590d\u5f0f";
        } else {
            this.displayText = str + "\u5355\u5f0f";
        }
        return this.displayText;
    }

    public int getSequence() {
        return this.sequence;
    }

    /**
     * Builds a fresh instance field by field instead of calling Object.clone. stake, which has no
     * setter here, still carries over.
     */
    public BetTicket copy() throws CloneNotSupportedException {
        final BetTicket betTicket = new BetTicket();
        // A null numbers array stays null in the copy; otherwise the copy gets a new array with
        // the same elements.
        if (this.numbers != null) {
            betTicket.numbers = this.numbers.clone();
        }
        if (this.matrix != null) {
            // Clones only the outer array, so editing a row through either ticket changes both.
            betTicket.matrix = this.matrix.clone();
        }
        betTicket.type = this.type;
        betTicket.serial = this.serial;
        betTicket.index = this.index;
        betTicket.sequence = this.sequence;
        betTicket.playType = this.playType;
        betTicket.stake = this.stake;
        betTicket.mode = this.mode;
        betTicket.resolvedCode = this.resolvedCode;
        betTicket.detail = this.detail;
        // The rewrites below assign to this.code, not to the copy. The original ticket keeps the
        // rewritten text after copy returns.
        if (this.playType == 34) {
            this.code = "\u4e09\u540c\u53f7\u901a\u9009";
        }
        if (this.playType == 40) {
            this.code = "\u4e09\u8fde\u53f7\u901a\u9009";
        }
        // Drops the leading zero from each two-digit value with a leading zero. Example:
        // "01,05,12" becomes "1,5,12". code must be non-null for these play types, or the first
        // replaceAll call throws NullPointerException.
        if (this.playType == 33 || this.playType == 37 || this.playType == 38 || this.playType == 39) {
            this.code = this.code.replaceAll("01", "1");
            this.code = this.code.replaceAll("02", "2");
            this.code = this.code.replaceAll("03", "3");
            this.code = this.code.replaceAll("04", "4");
            this.code = this.code.replaceAll("05", "5");
            this.code = this.code.replaceAll("06", "6");
            this.code = this.code.replaceAll("07", "7");
            this.code = this.code.replaceAll("08", "8");
            this.code = this.code.replaceAll("09", "9");
        }
        // Collapses only the first occurrence of each doubled digit. Example: "1122" becomes "12",
        // while "1111" becomes "111" because only the first "11" is replaced. code must be
        // non-null here as well.
        if (this.playType == 50) {
            this.code = this.code.replaceFirst("00", "0");
            this.code = this.code.replaceFirst("11", "1");
            this.code = this.code.replaceFirst("22", "2");
            this.code = this.code.replaceFirst("33", "3");
            this.code = this.code.replaceFirst("44", "4");
            this.code = this.code.replaceFirst("55", "5");
            this.code = this.code.replaceFirst("66", "6");
            this.code = this.code.replaceFirst("77", "7");
            this.code = this.code.replaceFirst("88", "8");
            this.code = this.code.replaceFirst("99", "9");
        }
        // Assigned after the rewrites, so the copy and the original end up holding the same
        // rewritten string.
        betTicket.code = this.code;
        // rebate is not assigned, so the copy keeps rebate at 0.0 until setRebate is called.
        betTicket.name = this.name;
        betTicket.displayText = this.displayText;
        betTicket.source = this.source;
        betTicket.label = this.label;
        betTicket.note = this.note;
        betTicket.selected = this.selected;
        betTicket.odds = this.odds;
        betTicket.multiplier = this.multiplier;
        return betTicket;
    }

    public float getOdds() {
        return this.odds;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public float getRebate() {
        return this.rebate;
    }
}

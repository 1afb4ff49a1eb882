/*
 * Base for one match entry in an expandable match list: it stores the match's text fields, a
 * header and a bit set of chosen options, and leaves row drawing to subclasses.
 * ExpandableMatchListAdapter calls bindView for every child row and fillGroupView on a group's
 * first item to draw that group's header. Most setters ignore null, so a field keeps its earlier
 * value, which starts as the empty string. Choices live as bits in flags, changed by setFlag,
 * toggleFlag and clearFlags and read by hasFlag and countFlags.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.text.SimpleDateFormat;

public abstract class MatchSelectionItem implements WheelContainer {

    public void setController(MatchFilterBase matchfilterbase) {
        controller = matchfilterbase;
    }

    public void setHeader(String s) {
        header = s;
    }

    /**
     * flag may hold several bits; all of them are set or cleared together, other bits stay as they
     * are.
     */
    public void setFlag(boolean checked, int flag) {
        if (checked) {
            flags |= flag;
        } else {
            flags &= ~flag;
        }
    }

    /**
     * Subclasses clear their own selection state here.
     */
    public abstract void resetSelection();

    /**
     * Builds or refills a child row from the recycled view the adapter passes in, which may be
     * null.
     */
    protected abstract View bindView(View view);

    public void setDate(String s) {
        date = s;
    }

    public void setLeague(String s) {
        league = s;
    }

    public void clearFlags() {
        flags = 0;
    }

    // keeps the part from the space on, without the trailing seconds
    public void setTime(String s) {
        if (!TextUtils.isEmpty(s)) {
            // The kept text starts with the space itself and drops the last three characters, so
            // "X 19:30:00" gives " 19:30"; null or empty keeps the old time, and a string without
            // a space makes indexOf return -1 and substring throw.
            time = s.substring(s.indexOf(" "), s.length() - 3);
        }
    }

    public void setFlags(int i) {
        flags = i;
    }

    public int getFlags() {
        return flags;
    }

    public void setMatchNumber(String s) {
        matchNumber = s;
    }

    /**
     * True only when every bit of flag is set: with flags 1, hasFlag(3) is false, and hasFlag(0)
     * is always true.
     */
    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    /**
     * Counts which of the bits 1, 2 and 4 are set, so flags 5 gives 2; higher bits are not
     * counted.
     */
    public int countFlags() {
        int total = 0;
        for (int i = 0; i < 3; i++) {
            if (hasFlag(FLAG_FIRST << i)) total++;

        }
        return total;
    }

    /**
     * For a multi-bit flag a partial match counts as unset, so flags 1 toggled with 3 becomes 3,
     * not 2.
     */
    public void toggleFlag(int flag) {
        setFlag(!hasFlag(flag), flag);
    }

    public void setCode(String s) {
        code = s;
    }

    public String getHeader() {
        return header;
    }

    /**
     * The adapter calls this on a group's first item, passing whether the group is open and how
     * many children it has.
     */
    protected abstract View fillGroupView(View recycled, boolean expanded, int childCount);

    public void setGuestTeam(String s) {
        guestTeam = s;
    }

    public String getDate() {
        return date;
    }

    public void setSpreadHome(String s) {
        // Null is ignored here and in the other guarded setters, while setDate, setLeague,
        // setCode, setHeader, setHomeTeam, setGuestTeam and setMatchNumber store null as given.
        if (s != null) {
            spreadHome = s;
        }
    }

    public String getLeague() {
        return league;
    }

    protected MatchFilterBase controller;
    public void setSpreadAway(String s) {
        if (s != null) {
            spreadAway = s;
        }
    }

    public String getCode() {
        return code;
    }

    public void setTotalPoints(String s) {
        if (s != null) {
            totalPoints = s;
        }
    }

    public String getGuestTeam() {
        return guestTeam;
    }

    public void setFullScore(String s) {
        if (s != null) {
            fullScore = s;
        }
    }

    public String getSpreadHome() {
        return spreadHome;
    }

    public void setDateTime(String s) {
        if (s != null) {
            dateTime = s;
        }
    }

    public String getSpreadAway() {
        return spreadAway;
    }

    // keeps the part before the first space
    public void setDateOnly(String s) {
        if (s != null) {
            // Null keeps the old value; a string with no space, the empty one included, makes
            // substring throw.
            dateOnly = s.substring(0, s.indexOf(" "));
        }
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public void setHalfScore(String s) {
        if (s != null) {
            halfScore = s;
        }
    }

    public String getFullScore() {
        return fullScore;
    }

    public void setHandicapHome(String s) {
        if (s != null) {
            handicapHome = s;
        }
    }

    /**
     * Only the initializer in this class sets count, to 0.
     */
    public int getCount() {
        return count;
    }

    public void setHandicapAway(String s) {
        if (s != null) {
            handicapAway = s;
        }
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setHomeTeam(String s) {
        homeTeam = s;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getHalfScore() {
        return halfScore;
    }

    public void setExtraInfo(String s) {
        if (s != null) {
            extraInfo = s;
        }
    }

    public String getHandicapHome() {
        return handicapHome;
    }

    public void setScoreHome(String s) {
        if (s != null) {
            scoreHome = s;
        }
    }

    public String getHandicapAway() {
        return handicapAway;
    }

    public void setScoreAway(String s) {
        if (s != null) {
            scoreAway = s;
        }
    }

    public void setOddsHome(String s) {
        if (s != null) {
            oddsHome = s;
        }
    }

    public void setOddsDraw(String s) {
        if (s != null) {
            oddsDraw = s;
        }
    }

    public void setOddsAway(String s) {
        if (s != null) {
            oddsAway = s;
        }
    }

    public void setNotice(String s) {
        if (s != null) {
            notice = s;
        }
    }

    public void setRemark(String s) {
        if (s != null) {
            remark = s;
        }
    }

    /**
     * Bit values 1, 2 and 4, the three options countFlags checks.
     */
    public static int FLAG_FIRST = 1;
    public static int FLAG_SECOND = FLAG_FIRST << 1;
    public static int FLAG_THIRD = FLAG_FIRST << 2;
    protected String date;
    protected String homeTeam;
    protected String league;
    protected String matchNumber;
    protected String time;
    protected String dateOnly;
    protected String dateTime;
    protected String code;
    protected String guestTeam;
    protected String spreadHome;
    protected String spreadAway;
    protected String totalPoints;
    protected String fullScore;
    protected String halfScore;
    protected String handicapHome;
    protected String handicapAway;
    protected String extraInfo;
    protected String scoreHome;
    protected String scoreAway;
    protected String oddsHome;
    protected String oddsDraw;
    protected String oddsAway;
    protected String notice;
    protected String remark;
    protected int flags;
    protected String header;
    protected int count;
    protected ImageView statusIcon;
    protected SimpleDateFormat dateFormat;
    protected SimpleDateFormat weekdayFormat;

    {
        // Every text field starts as the empty string, so its getter never returns null unless an
        // unguarded setter stored one.
        date = "";
        homeTeam = "";
        league = "";
        matchNumber = "";
        time = "";
        dateOnly = "";
        dateTime = "";
        code = "";
        guestTeam = "";
        spreadHome = "";
        spreadAway = "";
        totalPoints = "";
        fullScore = "";
        halfScore = "";
        handicapHome = "";
        handicapAway = "";
        extraInfo = "";
        scoreHome = "";
        scoreAway = "";
        oddsHome = "";
        oddsDraw = "";
        oddsAway = "";
        notice = "";
        remark = "";
        flags = 0;
        header = "";
        count = 0;
    }

    {
        // Each item builds its own formatters: a year-month-day date and the day-of-week name in
        // the default locale.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        weekdayFormat = new SimpleDateFormat("E");
    }
}

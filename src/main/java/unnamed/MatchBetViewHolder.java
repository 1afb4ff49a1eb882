package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one MatchBetItem row (match_bet_row), kept in the row's tag so a recycled row skips the
 * findViewById lookups.
 */
class MatchBetViewHolder {
    final MatchBetItem item;
    /** 周编号 */
    TextView codeView;
    /** 联赛名 */
    TextView leagueView;
    /** 主队与时间 */
    TextView timeView;
    /** 展开指示 */
    ImageView iconView;
    /** 客队名 */
    TextView guestTeamView;
    TextView spreadView;
    /** 让球数 */
    TextView changeView;
    /** 胜、平、负按钮及其文字 */
    LinearLayout winButton;
    LinearLayout drawButton;
    LinearLayout lossButton;
    TextView winText;
    TextView drawText;
    TextView lossText;
    /** 欧赔 */
    TextView extraInfoView;
    TextView scoreHomeView;
    TextView scoreAwayView;
    /** 近期战绩 */
    TextView oddsHomeView;
    TextView oddsDrawView;
    /** 历史交战 */
    TextView oddsAwayView;
    TextView noticeView;
    TextView remarkView;

    MatchBetViewHolder(MatchBetItem item) {
        this.item = item;
    }
}

package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one FootballMatchItem row (teamlist_item), kept in the row's tag so a recycled row
 * skips the findViewById lookups.
 */
class FootballViewHolder {
    final FootballMatchItem item;
    /** 编号 */
    TextView matchNoText;
    /** 联赛名 */
    TextView leagueText;
    /** 主队与时间 */
    TextView homeTeamText;
    /** 客队名 */
    TextView awayTeamText;
    /** 让分 */
    TextView spreadText;
    /** 延期标志 */
    ImageView postponeIcon;
    /** 两个可选单元格（中间一格不显示）及其文字 */
    LinearLayout winLayout;
    LinearLayout drawLayout;
    LinearLayout lostLayout;
    TextView winText;
    TextView drawText;
    TextView lostText;

    FootballViewHolder(FootballMatchItem item) {
        this.item = item;
    }
}

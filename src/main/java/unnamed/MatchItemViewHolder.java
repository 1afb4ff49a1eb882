/*
 * Holds the views of one MatchItem row beside the item itself; the note on each field tells which
 * part of the row it shows.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

public class MatchItemViewHolder {
final MatchItem item;
	      /**
     * 容器
     */
    LinearLayout container;
    /**
     * 主队名
     */
    TextView homeName;

    /**
     * 对阵标签
     */
    TextView vsLabel;
    /**
     * 客队名
     */
    TextView awayName;
    /**
     * 胜文本
     */
    TextView winText;
    /**
     * 平文本
     */
    TextView drawText;
    /**
     * 负文本
     */
    TextView loseText;
    /**
     * 设胆项
     */
    TextView betView;

    /**
     * 让球数
     */
    TextView handicapView;

    /**
     * 额外视图，显示让球数
     */
    TextView extraView;
	public MatchItemViewHolder(MatchItem item) {
		this.item = item;	}
}

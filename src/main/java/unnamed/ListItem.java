/*
 * List item model that also builds its own row view: it holds a title, subtitle and other display
 * fields, and bindView inflates or reuses a row, fills in the title and subtitle, and colors both
 * by the selected flag. Only title, subtitle and selected affect the row; the other fields are
 * just stored.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import com.veldevan.main.R;

public class ListItem extends ItemViewFactory {
	private String title;
	private String subtitle;
	private int type;
	private String description;
	private String extra;
	private String status;
	/**
	 * Starts as an empty list, but setChildren can replace it with null.
	 */
	private ArrayList children = new ArrayList();
	/**
	 * Footer defaults to "" rather than null.
	 */
	private String footer = "";
	private boolean selected;

	/**
	 * Always returns 0.
	 */
	public int getItemCount() {
		return 0;
	}

	/**
	 * A non-null convertView must come from this method, because its tag is cast to
	 * NewsItemViewHolder. On reuse, the holder made at the top is discarded.
	 */
	public View bindView(View convertView) {
		View returnView = null;
		// Built on every call, but only used when a new row is inflated.
		NewsItemViewHolder itemViewHolder = new NewsItemViewHolder(this);
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_fun_layout, null);

			itemViewHolder.titleView = (TextView) convertView
					.findViewById(R.id.tvTitle);
			itemViewHolder.subtitleView = (TextView) convertView
					.findViewById(R.id.tvSubtitle);

			convertView.setTag(itemViewHolder);
			returnView = convertView;
		} else {
			itemViewHolder = (NewsItemViewHolder) convertView.getTag();
			returnView = convertView;
		}
		// A null title or subtitle shows as empty text.
		itemViewHolder.titleView.setText(this.getTitle());
		itemViewHolder.subtitleView.setText(this.getSubtitle());
		// These calls write each field back with its own current value, so they leave the item
		// unchanged.
		this.setType(this.getType());
		this.setChildren(this.getChildren());
		this.setStatus(this.getStatus());
		this.setFooter(this.getFooter());
		// Selected rows use the highlight color for both lines; unselected rows use separate
		// normal colors for title and subtitle.
		if (selected) {
			itemViewHolder.titleView
					.setTextColor(LabelTable.mainActivity.getResources()
							.getColor(R.color.item_title_highlight));
			itemViewHolder.subtitleView
					.setTextColor(LabelTable.mainActivity.getResources()
							.getColor(R.color.item_title_highlight));
		} else {
			itemViewHolder.titleView.setTextColor(LabelTable.mainActivity
					.getResources().getColor(R.color.item_title_n));
			itemViewHolder.subtitleView.setTextColor(LabelTable.mainActivity
					.getResources().getColor(R.color.item_subtitle_n));
		}
		return returnView;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setChildren(ArrayList children) {
		this.children = children;

	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getTitle() {
		return title;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public String getExtra() {
		return extra;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getType() {
		return type;
	}

	public void setFooter(String footer) {
		this.footer = footer;
	}

	public ArrayList getChildren() {
		return children;
	}

	public String getStatus() {
		return status;
	}

	public String getFooter() {
		return footer;
	}

}

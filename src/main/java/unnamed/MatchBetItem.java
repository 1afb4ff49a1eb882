/*
 * Binds one match to a recycled or newly inflated row, and binds a match group's header view.
 * bindView fills the row's texts and restores each outcome button from the item's flags. It also
 * attaches fresh click listeners that toggle a flag, repaint via highlightRow and refresh the
 * controller's count. The row's view holder and indicator image are kept in fields.
 * resetSelection, setCurrentItem and setVisibleCount work on those fields, so they only have an
 * effect after bindView has run. lotteryType must be set before bindView, because bindView
 * compares it to "30" and "80".
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevan.main.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A match row with three toggleable outcome buttons (胜, 平, 负). Each button's selection is kept in
 * MatchSelectionItem's FLAG_FIRST, FLAG_SECOND and FLAG_THIRD.
 */
public class MatchBetItem extends MatchSelectionItem {

	/**
	 * Written only by setPosition.
	 */
	private int position;
	/**
	 * Holder of the row most recently bound. Recycled rows share holders, so it may now show
	 * another item, which is why resetSelection checks the win button's item tag.
	 */
	private MatchBetViewHolder itemHolder;
	/**
	 * Reused to build the bracketed spread text; bindView clears it before each use.
	 */
	private StringBuffer textBuffer = new StringBuffer();
	/**
	 * Compared with equals in bindView, so it must be non-null by then.
	 */
	private String lotteryType;
	/**
	 * Group icon from the last fillGroupView call, enabled or disabled by the selection state.
	 */
	private ImageView iconView;
	/**
	 * Indicator image from the last bindView call; it stays null until a row is bound.
	 */
	private ImageView indicatorView;
	
	/**
	 * Paints one outcome button as selected or not. button must be a LinearLayout whose tag is
	 * its TextView, which bindView sets before calling this. When selected, only num 0, 1 or 2
	 * recolours the text; any other num changes just the background.
	 */
	final void highlightRow(View button, boolean isSelect, int num) {
		
		LinearLayout layout = (LinearLayout) button;
		// The selected state is set even when num matches no case below.
		layout.setSelected(isSelect);
		TextView text = (TextView) button.getTag();
		
		// Selected buttons get the highlight background, and nums 0, 1 and 2 all take the same
		// text colour.
		if(isSelect) {
		    button.setBackgroundColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(2131034202));
		    switch(num) {
		    case 0:
		    	text.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(2131034113));
		    	return;
		    case 1:
		    	text.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(2131034113));
		    	return;
		    case 2:
		    	text.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(2131034113));
		    	return;
		    }
		} else {
			// Unselected buttons get the default background drawable and default text colour,
			// whatever num is.
			button.setBackgroundDrawable(LabelTable.mainActivity.getApplicationContext().getResources().getDrawable(2130837529));
			text.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(2131034194));
		}
		
	}

	@Override
	public int getItemCount() {
		return 2131231196;
	}

	@Override
	public View prepareView(View view) {
		return null;
	}

	@Override
	protected View fillGroupView(View convertView, boolean isSelected, int matchCount) {
		
		Date startDate = null;
		View groupView = null;
		// A recycled group view is reused when given; otherwise a new one is inflated.
		if (convertView != null)
			groupView = convertView;
		else {
			//加载分组视图
			groupView = LabelTable.layoutInflater.inflate(2130903103, null);
		}
		// The tag is overwritten with this item, replacing anything a recycled view carried.
		groupView.setTag(this); //设置tag
		
		//将比赛开始时间解析为时间对象
		try {
			// If dateTime fails to parse, startDate stays null and the date and weekday show as empty text
			// instead of the call failing.
			startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(super.dateTime);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		((TextView)groupView.findViewById(2131231207)).setVisibility(View.GONE);
		((TextView)groupView.findViewById(2131231206)).setText(startDate == null ? "" : super.dateFormat.format(startDate)); //显示日期
		((TextView)groupView.findViewById(2131231208)).setText(startDate == null ? "" : super.weekdayFormat.format(startDate)); //显示周：星期几 
		((TextView)groupView.findViewById(2131231209)).setText("共有" + matchCount + "场比赛可投注"); //设置有多少场比赛可以投注
		((TextView)groupView.findViewById(2131231210)).setVisibility(View.GONE);
		((TextView)groupView.findViewById(2131231211)).setVisibility(View.GONE);
		
		//分组图标，按选择状态启用
		this.iconView = ((ImageView)groupView.findViewById(2131231212));
		// The field is replaced on each call, so it refers only to the last group view filled.
		this.iconView.setEnabled(isSelected);		
		return groupView;
	}

	@Override
	public void setCurrentItem(int toIndex) {
		// toIndex is ignored; this only swaps the indicator drawable, and it does nothing before
		// the first bind.
		if(indicatorView != null) {
			indicatorView.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(2130837856));
		}
	}

	@Override
	public int getCurrentItem() {
		return 2131231189;
	}

	@Override
	protected View bindView(View convertView) {
		
		View rowView = null;
		// Recycled rows already carry their holder as the tag, so the view lookups are skipped.
		if(convertView != null) {
			rowView = convertView;
			itemHolder = (MatchBetViewHolder)convertView.getTag();
		} else {
			
			//得到比赛线的视图
			rowView = LabelTable.layoutInflater.inflate(2130903102, null);
			// For a new row, each child view is looked up once and cached in a fresh holder.
			itemHolder = new MatchBetViewHolder(this);
			
			itemHolder.leagueView = ((TextView)rowView.findViewById(2131231190));
			itemHolder.timeView = ((TextView)rowView.findViewById(2131231191));
			itemHolder.iconView = ((ImageView)rowView.findViewById(2131231192));
			itemHolder.codeView = ((TextView)rowView.findViewById(2131231173)); 
			itemHolder.guestTeamView = ((TextView)rowView.findViewById(2131231182));
			itemHolder.spreadView = ((TextView)rowView.findViewById(2131231179));
			
			itemHolder.winButton = ((LinearLayout)rowView.findViewById(2131231175));
			itemHolder.drawButton = ((LinearLayout)rowView.findViewById(2131231180));
			itemHolder.lossButton = ((LinearLayout)rowView.findViewById(2131231184));
			itemHolder.winText = ((TextView)rowView.findViewById(2131231176));
			itemHolder.drawText = ((TextView)rowView.findViewById(2131231181));
			itemHolder.lossText = ((TextView)rowView.findViewById(2131231185));
			itemHolder.extraInfoView = ((TextView)rowView.findViewById(2131231197));
			itemHolder.scoreHomeView = ((TextView)rowView.findViewById(2131231198));
			itemHolder.scoreAwayView = ((TextView)rowView.findViewById(2131231199));
			itemHolder.oddsHomeView = ((TextView)rowView.findViewById(2131231200));
			itemHolder.oddsDrawView = ((TextView)rowView.findViewById(2131231201));
			itemHolder.oddsAwayView = ((TextView)rowView.findViewById(2131231203));
			itemHolder.noticeView = ((TextView)rowView.findViewById(2131231204));
			itemHolder.remarkView = ((TextView)rowView.findViewById(2131231205));
			itemHolder.changeView = ((TextView)rowView.findViewById(2131231174));
			
			// Type "30" hides the icon and disables that view only when the row is created. A
			// recycled row keeps the state it was created with, whatever this item's type is.
			if(lotteryType.equals("30")) {
				itemHolder.iconView.setVisibility(View.INVISIBLE);
				rowView.findViewById(2131231189).setEnabled(false);
			}
			
			// Storing the holder as the tag lets later binds of this view take the recycled
			// branch.
			rowView.setTag(itemHolder);
		}
		
		//指示图标
		this.indicatorView = ((ImageView)rowView.findViewById(2131231192));
		
		//设置各文本
		itemHolder.extraInfoView.setText(this.extraInfo);
		itemHolder.scoreHomeView.setText(this.scoreHome);
		itemHolder.scoreAwayView.setText(this.scoreAway);
		itemHolder.oddsHomeView.setText(this.oddsHome);
		itemHolder.oddsDrawView.setText(this.oddsDraw);
		itemHolder.oddsAwayView.setText(this.oddsAway);  
		itemHolder.noticeView.setText(this.notice); 
		itemHolder.remarkView.setText(this.remark);
		
		itemHolder.leagueView.setText(getLeague());
		// The buffer is cleared so text from the previous bind does not carry over.
		this.textBuffer.setLength(0);
		boolean showSpread;
		// The spread shows only for types "30" and "80" with a spreadHome other than "" or "0",
		// which must be non-null. For example, "+1" becomes "(+1)" in the plus colour, "-1" uses
		// the minus colour, and any other value uses the default colour.
		if(this.lotteryType.equals("30") || this.lotteryType.equals("80")) {
			if(this.spreadHome.equals("") || this.spreadHome.equals("0")) {
				showSpread = false;
			} else {
				this.textBuffer.append("(");
				this.textBuffer.append(this.spreadHome);
				this.textBuffer.append(")");
				if(this.spreadHome.startsWith("+")) {
					itemHolder.changeView.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(2131034162));	
				} else if(this.spreadHome.startsWith("-")) {
					itemHolder.changeView.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(2131034163));
				} else {
					itemHolder.changeView.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(2131034194));
				}
				showSpread = true;
			}
		} else {
			showSpread = false;
		}
		
		//彩种为30或80且有值时显示
		if(showSpread) {
			itemHolder.changeView.setVisibility(View.VISIBLE);
		} else {
			itemHolder.changeView.setVisibility(View.GONE);
		}
		//设置括号内的文本
		itemHolder.changeView.setText(textBuffer.toString());
		
		//显示编号、客队和时间
		itemHolder.codeView.setText(code); //周编号
		itemHolder.guestTeamView.setText(getGuestTeam()); //客队
		
		// Type "30" shows the home team and time too.
		if(lotteryType.equals("30")) {
			itemHolder.timeView.setText(homeTeam + " " +  time);
		} else {
			itemHolder.timeView.setText(this.homeTeam + " " + this.time); //主队 时间
		}
		
		//设置各个按钮
		itemHolder.winButton.setTag(itemHolder.winText); //设置胜文字区的TAG
		// The keyed tag stores this item, which resetSelection compares to see whether the row
		// still shows it. The plain tag holds the TextView that highlightRow reads.
		itemHolder.winButton.setTag(R.id.main_football_match_item, this);
		// A new listener is attached on each bind, replacing the one from the row's previous item.
		itemHolder.winButton.setOnClickListener(new WinBetClickListener(this));
		// The text colour is reset to the default first, and highlightRow recolours it only when
		// the button is selected.
		itemHolder.winText.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(2131034194)); // 设置胜文字区的颜色
		
		//设置胜颜色
		if(hasFlag(MatchSelectionItem.FLAG_FIRST)){
			// The pressed state and colours are restored from FLAG_FIRST, so a recycled row shows
			// this item's choice and not the previous item's.
			itemHolder.winButton.setPressed(true);
			this.highlightRow(itemHolder.winButton, true, 0);
		} else {
			itemHolder.winButton.setPressed(false);
			this.highlightRow(itemHolder.winButton, false, 0);
		}


		// A spread-away value of "0" gives a plain label; any other value, for example "+1", gives
		// "胜 +1".
		itemHolder.winText.setText(getSpreadAway().equals("0")? "胜" : "胜 " + getSpreadAway()); //设置胜按钮文本
		itemHolder.drawButton.setTag(itemHolder.drawText); //设置平文字区的TAG
		// Only the win button receives the keyed item tag, so resetSelection's check depends on it
		// alone.
		itemHolder.drawButton.setOnClickListener(new DrawBetClickListener(this));
		itemHolder.drawText.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(2131034194)); //设置平文字区的颜色
		
		//设置平局颜色
		if(hasFlag(MatchSelectionItem.FLAG_SECOND)) {
			itemHolder.drawButton.setPressed(true);
			this.highlightRow(itemHolder.drawButton, true, 1);
		} else {
			itemHolder.drawButton.setPressed(false);
			this.highlightRow(itemHolder.drawButton, false, 1);
		}
		
		// A total-points value of "0" gives a plain label; otherwise the value follows the label
		// after a space.
		itemHolder.drawText.setText(getTotalPoints().equals("0") ? "平" : "平 " + getTotalPoints()); //设置平按钮文本
		itemHolder.lossButton.setTag(itemHolder.lossText); //设置负文字区的TAG
		itemHolder.lossButton.setOnClickListener(new LossBetClickListener(this));
		itemHolder.lossText.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(2131034194)); //设置负文字区的颜色
				
		//设置负颜色
		if(this.hasFlag(MatchSelectionItem.FLAG_THIRD)) {
			itemHolder.lossButton.setPressed(true);
			this.highlightRow(itemHolder.lossButton, true, 2);
		} else {
			itemHolder.lossButton.setPressed(false);
			this.highlightRow(itemHolder.lossButton, false, 2);
		}
		
		//设置负按钮文本
		itemHolder.lossText.setText(getFullScore().equals("0") ? "负" : "负 " + getFullScore());
		 
		//返回比赛线的视图
		return rowView;
	}
	
	@Override
	public void setVisibleCount(int itemsCount) {
		if(this.indicatorView != null){
			// itemsCount is ignored; this only swaps in the other indicator drawable, and it does
			// nothing before the first bind.
			indicatorView.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(2130837855));
		}
	}

	@Override
	public void cancelScrolling() {	
	}	

	@Override
	public void startScrolling(int move) {
	}

	public void setPosition(int position) {
		this.position = position;
	}

	@Override
	public void resetSelection() {
		// Only acts once a row has been bound, and only while that row still shows this item. The
		// flags themselves are left unchanged.
		if(itemHolder != null && itemHolder.winButton != null
				&& itemHolder.winButton.getTag(R.id.main_football_match_item) == this) {
			// Clears the pressed state and highlight that bindView restored from the flags.
			itemHolder.winButton.setPressed(false);
			itemHolder.drawButton.setPressed(false);
			itemHolder.lossButton.setPressed(false);
			
			this.highlightRow(itemHolder.winButton, false, 0);
			this.highlightRow(itemHolder.drawButton, false, 1);
			this.highlightRow(itemHolder.lossButton, false, 2);
		}
	}
	
	/**
	 * Must be called before bindView, which compares this value with "30" and "80".
	 */
	public void setLotteryType(String type) {
		this.lotteryType = type;
	}

}

/*
 * Binds one lottery's phase data to a reusable hall list row and owns that row's listeners.
 * LotteryGroupAdapter calls prepareView for each position. On first use it inflates the row and a
 * ViewHolder; on a recycled view it reuses the holder. It then fills the icon, name, prize line,
 * today mark and quick-bet rows from lotteryInfo. Each bind puts a new LotteryTag on the buy
 * button and buy layout, and the click listeners read that tag to learn which lottery was tapped.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevan.main.R;
import com.veldevan.main.widget.pagerView.TabsPagerView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LotteryCardItem implements WheelContainer {
	/**
	 * False on each new item; once LotteryGroupAdapter.refreshCells sets it, pool lotteries show
	 * the placeholder jackpot instead of parsing the pool.
	 */
	private boolean expanded = false;
	private LotteryPhaseInfo lotteryInfo;
	TabsPagerView tabsPager;
	private ImageView iconView;
	View itemView;
	ViewHolder viewHolder;
	/**
	 * These three listeners are created once per item and reused on every bind; the quick-bet
	 * listeners are created anew on each bind.
	 */
	private View.OnTouchListener touchListener = new CardTouchListener(this);
	private View.OnClickListener buyClickListener = new BetClickListener(this);
	private View.OnClickListener detailClickListener = new DetailClickListener(this);

	public LotteryCardItem(LotteryPhaseInfo info, TabsPagerView pagerView) {
		this.lotteryInfo = info;
		this.tabsPager = pagerView;
	}

	/**
	 * Returns false with a message when the lottery is closed, with gpc lotteries exempt from that
	 * check, or when the tag reports no match; otherwise true.
	 */
	boolean checkBuyable(LotteryTag tag) {
		if ((!LotteryCategory.gpc.contains(String.valueOf(tag.lotteryId)))
				&& (!LotteryGroupAdapter.isLotteryOpen(tag.lotteryId))) {
			LotteryUtils.showUnsaleMessage(String.valueOf(tag.lotteryId));
			return false;
		} else if (!tag.hasMatch) {
			LotteryUtils.showMessage("暂无比赛，不可购买");
			return false;
		}
		return true;
	}

	final void openWebsite() {
		Uri uri = Uri.parse("http://m.lottery.example");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		LabelTable.mainActivity.startActivity(intent);
	}

	@Override
	public int getItemCount() {
		return 2131231050;
	}

	/**
	 * Only the first branch inflates and wires view-level listeners; a recycled convertView
	 * already carries them, so only its tag-held ViewHolder is reused and the data below is
	 * rebound.
	 */
	@Override
	public View prepareView(View convertView) {
		if (convertView == null) {
			viewHolder = new ViewHolder(this);
			itemView = LabelTable.layoutInflater.inflate(R.layout.lottery_hall_item, null);
			viewHolder.icon = ((ImageView) itemView.findViewById(R.id.icon));
			viewHolder.nameText = ((TextView) itemView.findViewById(R.id.name));
			viewHolder.prizeText = ((TextView) itemView.findViewById(R.id.prize));
			viewHolder.buyButton = (Button) itemView.findViewById(R.id.buttonPlay);

			viewHolder.buyButton.setOnClickListener(this.buyClickListener);
			itemView.findViewById(R.id.play_icon).setOnClickListener(new PlayButtonClickListener(this));

			viewHolder.buyButton.setOnTouchListener(this.touchListener);
			viewHolder.todayMark = ((LinearLayout) itemView.findViewById(R.id.today_notify));
			viewHolder.buyLayout = ((LinearLayout) itemView.findViewById(R.id.buyLayout));
			viewHolder.buyLayout.setOnClickListener(detailClickListener);
			viewHolder.buyLayout.setOnTouchListener(touchListener);

			viewHolder.bet1Layout = ((LinearLayout) itemView.findViewById(R.id.bet1_layout));
			viewHolder.bet5Layout = ((LinearLayout) itemView.findViewById(R.id.bet5_layout));
			viewHolder.bet10Layout = ((LinearLayout) itemView.findViewById(R.id.bet10_layout));
			itemView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
			itemView = convertView;
		}

		iconView = (ImageView) itemView.findViewById(R.id.current_phase);
		iconView.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(
				R.drawable.green_btn_bg));

		int lotteryId = lotteryInfo.getPhaseId();

		// gpc and szc lotteries get the three quick-bet rows adding 1, 5 or 10 tickets; k is the
		// first play title key, so getTitles must not be empty or next() throws.
		if (LotteryCategory.gpc.contains(String.valueOf(lotteryId))
				|| LotteryCategory.szc.contains(String.valueOf(lotteryId))) {
			int k = (Integer) LotteryPlay.getPlay(lotteryId).getTitles().keySet().iterator().next();

			viewHolder.bet1Layout.setVisibility(View.VISIBLE);
			viewHolder.bet5Layout.setVisibility(View.VISIBLE);
			viewHolder.bet10Layout.setVisibility(View.VISIBLE);
			viewHolder.bet1Layout.setOnClickListener(new QuickBetListener(this, lotteryId, (byte) k, 1));
			viewHolder.bet5Layout.setOnClickListener(new QuickBetListener(this, lotteryId, (byte) k, 5));
			viewHolder.bet10Layout.setOnClickListener(new QuickBetListener(this, lotteryId, (byte) k, 10));
		} else {
			viewHolder.bet1Layout.setVisibility(View.GONE);
			viewHolder.bet5Layout.setVisibility(View.GONE);
			viewHolder.bet10Layout.setVisibility(View.GONE);
		}

		LotteryTag lotteryTag = new LotteryTag(this, lotteryId);

		viewHolder.todayMark.setVisibility(View.GONE);
		viewHolder.prizeText.setVisibility(View.VISIBLE);

		// Only ids 50, 1, 2, 7 and 8 show a jackpot; other lotteries show the info text, which is
		// left as it is when info is null.
		if ((lotteryId != 50) && (lotteryId != 1) && (lotteryId != 2) && (lotteryId != 7)
				&& (lotteryId != 8)) {
			if (lotteryInfo.getInfo() != null) {
				viewHolder.prizeText.setText(lotteryInfo.getInfo());
			}
		} else if (!this.expanded) {
			try {
				// Worked example: a pool of 1234567890 gives 12 yi, 3456 wan and 7890 yuan and
				// prints 12亿3456万. The yuan part appears only when both larger units are zero, so
				// 5000 prints 5000元. A null or non-numeric pool throws into the catch.
				long dbPool = (long) Double.parseDouble(lotteryInfo.getPool());
				// 亿 万 元
				long dbYi_pool = dbPool / 100000000L;
				long dbWan_pool = dbPool % 100000000L / 10000L;
				long dbYuan_pool = dbPool % 10000L;

				String numPool = "";

				if (dbYi_pool != 0)
					numPool = dbYi_pool + "亿";
				if (dbWan_pool != 0)
					numPool = numPool + dbWan_pool + "万";
				if ("".equals(numPool)) {
					numPool = dbYuan_pool + "元";
				}
				viewHolder.prizeText.setText("奖池滚存：" + numPool);
			} catch (Exception e) {
				// 奖池不是数字或为空
				String strPool = lotteryInfo.getPool();
				// A null or empty pool shows --; other unparseable text is shown as received.
				if (strPool == null || strPool.equals("")) {
					strPool = "--";
				}
				viewHolder.prizeText.setText("奖池滚存：" + strPool + "元");
			}
		}
		else {
			viewHolder.prizeText.setText("奖池滚存：--元");
		}

		// For szc lotteries the today mark shows when the draw time and now format to the same
		// yyyy-MM-dd date in the default time zone.
		if (LotteryCategory.szc.contains(String.valueOf(lotteryId))) {
			Date d = new Date(lotteryInfo.getTimeDraw());
			Date d2 = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
			if (sdf.format(d2).equals(sdf.format(d)))
				viewHolder.todayMark.setVisibility(View.VISIBLE);
		}

		viewHolder.icon.setImageResource(LotteryIconTable.getLotteryIconRes(lotteryId));
		viewHolder.nameText.setText(LotteryIconTable.getLotteryName(lotteryId));
		viewHolder.buyButton.setTag(lotteryTag);

		viewHolder.buyLayout.setTag(lotteryTag);
		// gpc lotteries hide the buy layout, leaving only the buy button and quick-bet rows.
		viewHolder.buyLayout.setVisibility(LotteryCategory.gpc.contains(String.valueOf(lotteryId)) ? View.GONE
				: View.VISIBLE);
		return itemView;
	}

	@Override
	public void setCurrentItem(int itemID) {
		iconView.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(
				R.drawable.green_btn_bg));
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	@Override
	public int getCurrentItem() {
		return R.id.win_prize;
	}

	@Override
	public void setVisibleCount(int visibleCount) {
		MobclickAgent.onEvent(LabelTable.mainActivity, "100830");
		iconView.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(
				R.drawable.green_btn_pressed));
	}

	@Override
	public void cancelScrolling() {
	}

	@Override
	public void startScrolling(int scrollPosition) {
		// new Handler() binds to the calling thread's looper, so this must run on a looper thread;
		// the ScrollRunnable fires after 330 ms.
		new Handler().postDelayed(new ScrollRunnable(this, scrollPosition), 330L);
	}
}

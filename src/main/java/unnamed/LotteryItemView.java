/*
 * Builds and binds the view for one lottery entry on the home screen and acts as a WheelContainer.
 * prepareView inflates the item layout once and keeps its child views in a TabItemViewHolder
 * stored as the view's tag. On each call it rebinds icons, texts, visibility and click listeners
 * from the public text fields and typeId. It also remembers the cover, flag and root views, so
 * that the wheel callbacks can later swap the cover icon or post a delayed scroll. Callers set
 * typeId and the text fields before prepareView, and typeId must be non-null because it is
 * compared with equals.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.veldevan.main.R;

public class LotteryItemView implements WheelContainer {
    @Override
    public int getItemCount() {
        // Returns a fixed constant rather than a count derived from any data.
        return 2131230784;
    }
    /**
     * Lottery type code that selects icons and panels; it is compared as a string, e.g. "1" or
     * "50".
     */
    public String typeId;
    /**
     * These fields start as empty strings, so the trim and isEmpty checks in prepareView meet null
     * only if a caller assigns one.
     */
    public String title = "", phase = "", subtitle = "", matchInfo = "", matchTime = "", extraText = "", timeText = "";

    private ImageView iconView;
    private ImageView badgeView;
    private View itemView;

    /**
     * Package-visible and set through setScrollView.
     */
    ScrollView scrollView;
    private SparseIntArray sparseCache = new SparseIntArray();

    @Override
    public View prepareView(View view) {
        TabItemViewHolder holder;
        View rootView;

        // A null view means there is nothing to recycle, so the layout is inflated and every child
        // is looked up once. Otherwise the holder saved in the tag is reused, so the binding below
        // must reset every property it may have changed on an earlier item.
        if(view == null) {
            holder = new TabItemViewHolder(this);
            rootView = LabelTable.layoutInflater.inflate(R.layout.page_home_item_tab, null);
            holder.rootLayout = (RelativeLayout)rootView.findViewById(R.id.container_layout);

            holder.iconView = (ImageView)rootView.findViewById(R.id.c_home_item_tab_icon);
            holder.titleView = (TextView)rootView.findViewById(R.id.c_home_item_tab_title);
            holder.subtitleView = (TextView)rootView.findViewById(R.id.c_home_item_tab_desc);
            holder.countView = (TextView)rootView.findViewById(R.id.c_home_lottery_count);
            holder.timeView = (TextView)rootView.findViewById(R.id.c_home_end_time);
            holder.statusView = (TextView)rootView.findViewById(R.id.c_home_item_status);
            holder.coverView = (ImageView)rootView.findViewById(R.id.c_home_item_tab_cover);

            holder.leftPanel = (LinearLayout)rootView.findViewById(R.id.lay_left);
            holder.rightPanel = (LinearLayout)rootView.findViewById(R.id.lay_right);
            holder.bottomPanel = (LinearLayout)rootView.findViewById(R.id.lay_center);
            holder.topPanel = (LinearLayout)rootView.findViewById(R.id.lay_fast_bet);
            holder.centerPanel = (LinearLayout)rootView.findViewById(R.id.lay_hot_bet);

            holder.shareButton = (ImageButton)rootView.findViewById(R.id.btn_share);
            holder.favButton = (ImageButton)rootView.findViewById(R.id.btn_fav);
            holder.playButton = (ImageButton)rootView.findViewById(R.id.btn_song);
            holder.menuButton = (ImageButton)rootView.findViewById(R.id.btn_helper);
            holder.moreButton = (ImageButton)rootView.findViewById(R.id.btn_expert);
            holder.flagView = (ImageView)rootView.findViewById(R.id.c_new_flag);
            holder.frame = (FrameLayout)rootView.findViewById(R.id.c_prize_frame);
            holder.arrowView = (ImageView)rootView.findViewById(R.id.c_lottery_arrow);
            holder.labelView = (TextView)rootView.findViewById(R.id.c_prize_label);
            rootView.setTag(holder);
        } else {
            holder = (TabItemViewHolder)view.getTag();
            rootView = view;
        }

        // The group checks run in order and the first match wins; sport is tested before football,
        // so a code in both gets the sport branch. A code in no group gets the same icons as szc.
        if(LotteryTypeGroup.szc.containsCode(typeId)) {
            holder.iconView.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.logo_index_ssq));
            holder.arrowView.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.arrow_index_red));
            holder.subtitleView.setText("第" + phase + "期");
        } else if(LotteryTypeGroup.gpc.containsCode(typeId)) {
            holder.iconView.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.logo_index_ssc));
            holder.arrowView.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.arrow_index_blue));
            holder.subtitleView.setText("第" + phase + "期");
        } else if(LotteryTypeGroup.sport.containsCode(typeId)) {
            holder.iconView.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.logo_index_jczq));
            holder.arrowView.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.arrow_index_yellow));
            // Within sport, codes in jcdc show the period; the others show a match-day label with
            // no period number.
            if(LotteryTypeGroup.jcdc.containsCode(typeId)) {
                holder.subtitleView.setText("第" + phase + "期");
            } else {
                holder.subtitleView.setText("比赛日:");
            }
        } else if(LotteryTypeGroup.football.containsCode(typeId)) {
            holder.iconView.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.logo_index_jczq));
            holder.arrowView.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.arrow_index_yellow));
            holder.subtitleView.setText("第" + phase + "期");
        } else {
            holder.iconView.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.logo_index_ssq));
            holder.arrowView.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.arrow_index_red));
            holder.subtitleView.setText("第" + phase + "期");
        }
        holder.titleView.setText(title);
        // jcdc items blank the count text instead of showing subtitle.
        if(LotteryTypeGroup.jcdc.containsCode(typeId)) {
            holder.countView.setText("");
        } else {
            holder.countView.setText(subtitle);
        }

        // When matchInfo is blank after trimming, the count, subtitle and status views are hidden
        // and timeView shows a no-match text.
        if(matchInfo.trim().equals("")) {
            holder.countView.setVisibility(View.INVISIBLE);
            holder.subtitleView.setVisibility(View.INVISIBLE);
            holder.timeView.setText("无赛事信息");
            holder.statusView.setVisibility(View.INVISIBLE);
        } else {
            holder.countView.setVisibility(View.VISIBLE);
            holder.subtitleView.setVisibility(View.VISIBLE);
            holder.statusView.setVisibility(View.VISIBLE);
            holder.timeView.setText(matchInfo);
            holder.statusView.setText(matchTime);
        }
        // New listener objects are created on every bind and replace those left on a recycled
        // view.
        holder.rootLayout.setOnClickListener(new SportDetailClickListener(this));
        holder.coverView.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.home_icon_arrow_white));
        holder.flagView.setVisibility(View.GONE);

        // These fields are overwritten on each bind, so the wheel callbacks act on the views of
        // the most recently prepared item.
        iconView = holder.coverView;
        badgeView = holder.flagView;

        holder.shareButton.setOnClickListener(new OpenRecordClickListener(this));
        holder.favButton.setOnClickListener(new FavoriteClickListener(this));
        holder.playButton.setOnClickListener(new BranchDetailClickListener(this));
        holder.menuButton.setOnClickListener(new MenuClickListener(this));
        holder.moreButton.setOnClickListener(new ResendClickListener(this));
        holder.frame.setOnClickListener(new OpenDetailListener(this));
        holder.labelView.setText(extraText);
        // The prize frame is shown only when extraText is non-empty.
        if(TextUtils.isEmpty(extraText)) {
            holder.frame.setVisibility(View.GONE);
        } else {
            holder.frame.setVisibility(View.VISIBLE);
        }

        // Keyed tags let code holding only the root view read back the type code and period.
        rootView.setTag(R.id.tag_lottery_type, typeId);
        rootView.setTag(R.id.tag_phase, phase);

        // Quick-action panels shown depend on the lottery type
        if(typeId.equals("1") || typeId.equals("50")) {
            holder.leftPanel.setVisibility(View.VISIBLE);
            holder.rightPanel.setVisibility(View.VISIBLE);
            holder.bottomPanel.setVisibility(View.VISIBLE);
            holder.topPanel.setVisibility(View.VISIBLE);
            holder.centerPanel.setVisibility(View.VISIBLE);
        } else if(typeId.equals("52")||typeId.equals("3")||typeId.equals("4")||typeId.equals("20")||typeId.equals("23")) {
            holder.leftPanel.setVisibility(View.VISIBLE);
            holder.rightPanel.setVisibility(View.VISIBLE);
            holder.bottomPanel.setVisibility(View.GONE);
            holder.topPanel.setVisibility(View.VISIBLE);
            holder.centerPanel.setVisibility(View.VISIBLE);
        } else if(typeId.equals("51")||typeId.equals("2")||typeId.equals("22")||typeId.equals("202")||typeId.equals("200")||typeId.equals("544")||typeId.equals("560")) {
            holder.leftPanel.setVisibility(View.VISIBLE);
            holder.rightPanel.setVisibility(View.GONE);
            holder.bottomPanel.setVisibility(View.GONE);
            holder.topPanel.setVisibility(View.VISIBLE);
            holder.centerPanel.setVisibility(View.VISIBLE);
        } else if(typeId.equals("7")||typeId.equals("8")||typeId.equals("71")) {
            holder.leftPanel.setVisibility(View.VISIBLE);
            holder.rightPanel.setVisibility(View.GONE);
            holder.bottomPanel.setVisibility(View.GONE);
            holder.topPanel.setVisibility(View.VISIBLE);
            holder.centerPanel.setVisibility(View.GONE);
        } else if(typeId.equals("85")||typeId.equals("30")) {
            holder.leftPanel.setVisibility(View.VISIBLE);
            holder.rightPanel.setVisibility(View.VISIBLE);
            holder.bottomPanel.setVisibility(View.GONE);
            holder.topPanel.setVisibility(View.VISIBLE);
            holder.centerPanel.setVisibility(View.GONE);
        }
        itemView = rootView;
        return rootView;
    }

    @Override
    public void setCurrentItem(int Index) {
        // Resets the cover to the white arrow and does not read the index. prepareView must run
        // first, because it is what sets iconView.
        iconView.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.home_icon_arrow_white));
    }

    @Override
    public int getCurrentItem() {
        // Returns a fixed constant regardless of any selection.
        return 2131230781;
    }

    @Override
    public void setVisibleCount(int index) {
        // Shows the cross icon on the cover; the argument is not read.
        iconView.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.index_wheel_cross));
    }
    @Override
    public void startScrolling(int index) {
        // Posts a LotteryItemScrollRunnable for this item and index to run after 150 ms. new
        // Handler() binds to the calling thread's Looper, so this must be called on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(new LotteryItemScrollRunnable(this, index), 150L);
    }

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void cancelScrolling() {
    }
}

/*
 * Lets the user choose an ordered set of game codes, with a grid of picked entries on one layout
 * and a grid of the remaining available codes on another. onLoadView reads the incoming picks from
 * a Bundle ("id" codes ending in -1, plus matching "title" strings), sizes the grids from the
 * screen width, fills the pool from LotteryConfig.allGameCodes and then calls refreshBalls.
 * refreshBalls rebuilds both grids from pickedBalls and poolBalls on every call, and gives each
 * clickable ball a SelectionClickListener that receives this page and an array index. The confirm
 * button hands the picks back in the same -1-terminated format, with their titles, through
 * popPage.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.veldevan.main.R;

import java.util.HashMap;
import java.util.Map;

public class BallSelectView extends BasePage implements View.OnClickListener {
   /**
    * Picked codes packed at the front and followed by -1. The first three slots never get a remove
    * icon or a click listener.
    */
   int[] pickedBalls = new int[8];
   /**
    * Holds every code from LotteryConfig.allGameCodes plus one trailing -1, which stops the pool
    * loop in refreshBalls.
    */
   int[] poolBalls = new int[LotteryConfig.allGameCodes.length + 1];
   private RelativeLayout poolLayout;
   private RelativeLayout selectedLayout;
   private int ballSize;
   private int columnWidth;
   /**
    * Width of each label cell, which is a quarter of the screen width after taking off one margin.
    */
   private int rowHeight;
   private int iconSize;
   private TextView countText;
   private int columnCount = 4;
   private int margin = LotteryUtils.dpToPx(12);

   /**
    * Number of leading entries of pickedBalls that count as picked, and onClick copies exactly
    * this many. onLoadView replaces it with the incoming array length minus its terminator.
    */
   int pickedCount = 3;
   /**
    * This raw map is keyed by boxed Integer codes. Both put and get box an int, so lookups match
    * even though the declared type says String.
    */
   private Map labelMap = new HashMap<String, String>();

   /**
    * Removes every child from both layouts and redraws them from scratch, so it must run after any
    * change to pickedBalls, poolBalls or pickedCount.
    */
   final void refreshBalls() {
      // Shows the picks beyond the first three, so a pickedCount of 5 shows "2".
      countText.setText("" + (pickedCount - 3));
      selectedLayout.removeAllViews();
      poolLayout.removeAllViews();

      for (int i = 0; i < pickedBalls.length; i++) {
         if (pickedBalls[i] != -1) {
            ImageView ball = new ImageView(LabelTable.mainActivity);
            ball.setScaleType(ImageView.ScaleType.FIT_XY);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ballSize, ballSize);
            // Slot i sits in row i / columnCount and column i % columnCount. Each row is rowHeight
            // + ballSize + margin tall, which leaves room for the label. With columnCount 4 and i
            // = 5, the ball lands in row 1, column 1.
            params.topMargin = margin + (rowHeight + ballSize + margin) * (i / columnCount);
            params.leftMargin = margin + (margin + ballSize) * (i % columnCount);
            ball.setLayoutParams(params);
            ball.setImageResource(LotteryIconTable.getLotteryIconRes(pickedBalls[i]));
            selectedLayout.addView(ball);

            TextView label = new TextView(LabelTable.mainActivity);
            RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(columnWidth,
                  rowHeight);
            // The label starts just below its ball. Cells columnWidth wide, offset by half a
            // margin, roughly center the text under each ball.
            lparams.topMargin = margin + ballSize + (rowHeight + ballSize + margin)
                  * (i / columnCount);
            lparams.leftMargin = margin / 2 + columnWidth * (i % columnCount);
            label.setLayoutParams(lparams);
            String name = LotteryIconTable.getLotteryName(pickedBalls[i]);
            label.setText(name);
            label.setTextColor(0xFF333333);
            label.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            label.setSingleLine();
            selectedLayout.addView(label);

            // Only picks at index 3 and above can be clicked and carry the remove icon.
            if (i >= 3) {
               ball.setOnClickListener(new SelectionClickListener(this, false, i));
               ImageView indicator = new ImageView(LabelTable.mainActivity);
               indicator.setScaleType(ImageView.ScaleType.FIT_XY);
               params = new RelativeLayout.LayoutParams(iconSize, iconSize);
               params.topMargin = margin + (rowHeight + ballSize + margin) * (i / columnCount);
               // Adding ballSize - iconSize pushes the icon square to the ball's top-right corner.
               params.leftMargin = margin + (margin + ballSize) * (i % columnCount)
                     + (ballSize - iconSize);
               indicator.setLayoutParams(params);
               indicator.setImageResource(R.drawable.toggle_ball_delete);
               selectedLayout.addView(indicator);
            }
         } else {
            // The first empty slot shows an add placeholder with a blank label, unless it is the
            // eighth slot. The loop then breaks, so nothing after the first -1 is drawn.
            if (i < 7) {
               ImageView ball = new ImageView(LabelTable.mainActivity);
               ball.setScaleType(ImageView.ScaleType.FIT_XY);
               RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ballSize,
                     ballSize);
               params.topMargin = margin + (rowHeight + ballSize + margin) * (i / columnCount);
               params.leftMargin = margin + (margin + ballSize) * (i % columnCount);
               ball.setLayoutParams(params);
               ball.setImageResource(R.drawable.add_selection);
               selectedLayout.addView(ball);

               TextView label = new TextView(LabelTable.mainActivity);
               RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(columnWidth,
                     rowHeight);
               lparams.topMargin = margin + ballSize + (rowHeight + ballSize + margin)
                     * (i / columnCount);
               lparams.leftMargin = margin / 2 + columnWidth * (i % columnCount);
               label.setLayoutParams(lparams);
               String name = "";
               label.setText(name);
               label.setTextColor(0xFF333333);
               label.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
               label.setSingleLine();
               selectedLayout.addView(label);
            }
            break;
         }
      }

      // Counts the pool entries hidden so far. Subtracting it from i closes the gaps: with i = 6
      // and two entries hidden earlier, the ball lands in slot 4, which is row 1, column 0.
      int displayIndex = 0;
      for (int i = 0; i < poolBalls.length; i++) {
         if (poolBalls[i] != -1) {
            boolean updateFlag = false;
            for (int j = 0; j < pickedBalls.length; j++) {
               // Code 71 is hidden when any picked code, as a string, is contained in
               // LotteryCategory.jclq, and code 85 likewise for LotteryCategory.jczq. Every other
               // code is hidden only when it is itself picked.
               if (poolBalls[i] == 71) {
                  if (LotteryCategory.jclq.contains(String.valueOf(pickedBalls[j]))) {
                     updateFlag = true;
                     break;
                  }
               } else if (poolBalls[i] == 85) {
                  if (LotteryCategory.jczq.contains(String.valueOf(pickedBalls[j]))) {
                     updateFlag = true;
                     break;
                  }
               } else if (pickedBalls[j] == poolBalls[i]) {
                  updateFlag = true;
                  break;
               }
            }
            if (!updateFlag) {
               ImageView ball = new ImageView(LabelTable.mainActivity);
               ball.setScaleType(ImageView.ScaleType.FIT_XY);
               RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ballSize,
                     ballSize);
               params.topMargin = margin + (rowHeight + ballSize + margin)
                     * ((i - displayIndex) / columnCount);
               params.leftMargin = margin + (margin + ballSize) * ((i - displayIndex) % columnCount);
               ball.setLayoutParams(params);
               ball.setImageResource(LotteryIconTable.getLotteryIconRes(poolBalls[i]));
               poolLayout.addView(ball);
               // The listener receives the pool index i, not the display slot.
               ball.setOnClickListener(new SelectionClickListener(this, true, i));

               ImageView indicator = new ImageView(LabelTable.mainActivity);
               indicator.setScaleType(ImageView.ScaleType.FIT_XY);
               params = new RelativeLayout.LayoutParams(iconSize, iconSize);
               params.topMargin = margin + (rowHeight + ballSize + margin)
                     * ((i - displayIndex) / columnCount);
               params.leftMargin = margin + (margin + ballSize) * ((i - displayIndex) % columnCount)
                     + (ballSize - iconSize);
               indicator.setLayoutParams(params);
               indicator.setImageResource(R.drawable.toggle_ball_add);
               poolLayout.addView(indicator);

               TextView label = new TextView(LabelTable.mainActivity);
               RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(columnWidth,
                     rowHeight);
               lparams.topMargin = margin + ballSize + (rowHeight + ballSize + margin)
                     * ((i - displayIndex) / columnCount);
               lparams.leftMargin = margin / 2 + columnWidth * ((i - displayIndex) % columnCount);
               label.setLayoutParams(lparams);
               String name = LotteryIconTable.getLotteryName(poolBalls[i]);
               label.setText(name);
               label.setTextColor(0xFF333333);
               label.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
               label.setSingleLine();
               poolLayout.addView(label);

            } else {
               displayIndex++;
            }
         } else {
            // Reached at the trailing -1 sentinel.
            break;
         }
      }
   }

   @Override
   protected void onCreate() {

   }

   @Override
   protected void onLoadView(Object loadingMessage) {
      view = inflate(R.layout.ball_select);

      // Hides the header items this page does not use and wires the back and confirm buttons to
      // onClick.
      view.findViewById(R.id.header_forward_icon).setVisibility(View.INVISIBLE);
      view.findViewById(R.id.exit_icon).setVisibility(View.INVISIBLE);
      ((TextView) view.findViewById(R.id.header_text)).setText("");
      view.findViewById(R.id.main_switch).setVisibility(View.GONE);
      view.findViewById(R.id.selection_back_btn).setOnClickListener(this);
      ((Button) view.findViewById(R.id.selection_status_btn)).setText("");
      view.findViewById(R.id.selection_status_btn).setOnClickListener(this);
      countText = (TextView) view.findViewById(R.id.selection_count);
      countText.setVisibility(View.GONE);
      view.findViewById(R.id.lotto_number).setVisibility(View.VISIBLE);
      view.findViewById(R.id.selection_status_btn).setVisibility(View.VISIBLE);

      int[] oldBalls = null;
      // Any of these inputs throws here and the exception is ignored: a missing or non-Bundle
      // argument, a missing array, or a title array shorter than the codes. oldBalls keeps
      // whatever was read before the failure.
      try {
         Bundle args = (Bundle) loadingMessage;
         oldBalls = args.getIntArray("id");
         String[] title = args.getStringArray("title");
         // Titles are stored only up to the first -1.
         for (int i = 0; i < oldBalls.length; i++) {
            if (oldBalls[i] == -1) {
               break;
            }
            labelMap.put(oldBalls[i], title[i]);
         }
      } catch (Exception e) {
         // ignore
      }
      // With no usable input, a lone terminator gives pickedCount 0.
      if (oldBalls == null) {
         oldBalls = new int[] { -1 };
      }
      // The last element is taken as the terminator, so {10, 20, 30, 40, -1} gives pickedCount 4.
      pickedCount = oldBalls.length - 1;

      // Entries past pickedCount, or past the eighth, are dropped, and the remaining slots are
      // filled with -1.
      for (int i = 0; i < pickedBalls.length; i++) {
         if (i < pickedCount) {
            pickedBalls[i] = oldBalls[i];
         } else {
            pickedBalls[i] = -1;
         }
      }

      poolLayout = (RelativeLayout) view.findViewById(R.id.left_layout);
      selectedLayout = (RelativeLayout) view.findViewById(R.id.button_layout);

      // Four balls and five margins fill the width. A 1080-pixel screen with a 36-pixel margin
      // gives (1080 - 180) / 4 = 225.
      ballSize = (LabelTable.screenWidth - margin * (columnCount + 1)) / columnCount;
      columnWidth = (LabelTable.screenWidth - margin) / 4;
      rowHeight = LotteryUtils.dpToPx(20);
      iconSize = ballSize / 4;
      // Each code string goes through Integer.parseInt, and the extra last slot gets the -1
      // sentinel.
      for (int i = 0; i < poolBalls.length; i++) {
         poolBalls[i] = i < LotteryConfig.allGameCodes.length ? Integer.parseInt(LotteryConfig.allGameCodes[i]) : -1;
      }
      // Runs only after the sizes and the pool are set, because refreshBalls reads both.
      refreshBalls();
   }

   @Override
   protected void onEvent(byte eventId, Object eventParam) {

   }

   @Override
   protected void onResume() {

   }

   @Override
   protected void onPause() {

   }

   @Override
   protected boolean shouldLoad() {
      LabelTable.mainActivity.pageManager.popPage(null);
      return true;
   }

   @Override
   public void onClick(View v) {
      switch (v.getId()) {
      case R.id.selection_back_btn:
         LabelTable.mainActivity.pageManager.popPage(null);
         break;
      case R.id.selection_status_btn:
         MobclickAgent.onEvent(LabelTable.mainActivity, "");
         // Rebuilds the incoming format: the first pickedCount codes followed by -1.
         int[] newBalls = new int[pickedCount + 1];
         for (int i = 0; i < pickedCount; i++) {
            newBalls[i] = pickedBalls[i];
         }
         newBalls[pickedCount] = -1;

         Bundle bundle = new Bundle();
         bundle.putIntArray("id", newBalls);
         // There are always eight titles. Slots past pickedCount stay empty, and a code with no
         // stored title also gets an empty string.
         String[] titles = { "", "", "", "", "", "", "", "" };
         for (int i = 0; i < pickedCount; i++) {
            String title = (String) labelMap.get(newBalls[i]);
            if (title == null) {
               title = "";
            }
            titles[i] = title;
         }
         bundle.putStringArray("title", titles);
         LabelTable.mainActivity.pageManager.popPage(bundle);
         break;
      default:
         break;
      }
   }
}

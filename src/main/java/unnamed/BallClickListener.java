/*
 * Toggles a lottery ball on the bet page. Before selecting, it checks the pick against the play
 * rules and against picks in other rows. It then updates the ball's icon and style and rewrites
 * the space-separated number string for the ball's panel in owner.selectedNumbers. Unless
 * owner.suppressClick is set, it next bulk-fills or clears panel 0 for play types 34 and 40 and
 * recomputes the bet count with submitBet. It then shows the amount, or, above 10000 bets outside
 * lottery type 50, reports the limit and clicks the ball again to undo the pick.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TableLayout;

import com.veldevan.main.lottery.Ball;
import com.veldevan.main.R;

class BallClickListener implements android.view.View.OnClickListener {

    final LotteryBetPage owner;

    BallClickListener(final LotteryBetPage betPage) {
        owner = betPage;
    }

    public void onClick(final View view) {
        final Ball ballText = (Ball) view;
        // The panel index keys selectedNumbers. ballTag is the row structure tag compared with
        // "U", "D" and "T". textTag is the section that picks the icon and is matched against rule
        // rows.
        final int fieldLoc = ((Integer) ballText.getTag(R.string.chooseBall_ballPanelIndex)).intValue();
        final String ballTag = (String) ballText.getTag(R.string.chooseBall_uniqueType);
        final String textTag = (String) ballText.getTag(R.id.tag_section);
        // A ball that has never been clicked has no selected tag, so it is treated as unselected.
        if (ballText.getTag(R.string.chooseBall_selectedKey) == null) {
            ballText.setTag(R.string.chooseBall_selectedKey, Boolean.valueOf(false));
        }
        boolean selected = ((Boolean) ballText.getTag(R.string.chooseBall_selectedKey)).booleanValue();
        // The trailing space makes each value a token in the panel string. For example, "05 " is
        // found in "01 05 09 ".
        final String ballValue = ballText.getDisplayText() + " ";
        LotteryUtils.ignore((new StringBuilder()).append("\u9009\u4e2d\u7403\u7684\u503c\uff1a").append(ballValue).toString());
        // A panel with nothing chosen yet starts from "".
        String betSlip = (String) owner.selectedNumbers.get(fieldLoc, "");
        if (!selected) {// For now it's not selected.
            // Conflict detection.
            if (2 == LotteryPlay.validateBet(owner.lotteryType, owner.playType, fieldLoc, (String) owner.selectedNumbers.get(fieldLoc))) {
                if (!TextUtils.isEmpty(LotteryPlay.errorMessage)) {
                    LotteryUtils.showMessage(LotteryPlay.errorMessage);
                }
                return;
            }
            // Reject a number already chosen in another "U", "D" or "T" row.
            if (!TextUtils.isEmpty(ballTag)) {
                for (int i = 0; i < owner.ruleRows.length; i++) {
                    // Rule rows are indexed like selectedNumbers. Column 1 is compared with the
                    // ball's section and column 8 holds the row's structure tag.
                    final String rowKey = owner.ruleRows[i][1];
                    final String alternateKey = owner.ruleRows[i][8];
                    if (!"U".equals(alternateKey) && !"D".equals(alternateKey) && !"T".equals(alternateKey)) {
                        continue;
                    }
                    final String rowValue = (String) owner.selectedNumbers.get(i);
                    // A row conflicts when it already holds this token. For play type 37 it also
                    // conflicts when any character equals the ball's first character. For example,
                    // ball "3 " conflicts with row "34 ".
                    if ((TextUtils.isEmpty(rowValue) || rowValue.indexOf(ballValue) == -1)
                            && (37 != owner.playType || TextUtils.isEmpty(rowValue)
                            || rowValue.indexOf(ballValue.charAt(0)) == -1)) {//There is no conflict.
                        continue;
                    }
                    // A "U" ball meeting the same number in another "U" row is refused. Otherwise
                    // the refusal applies only when the conflicting row's key equals this ball's
                    // section.
                    if ("U".equals(ballTag) && alternateKey.equals(ballTag)) {
                        LotteryUtils.showMessage("\u5DF2\u7ECF\u9009\u62E9\u4E86\u76F8\u540C\u7684\u53F7\u7801");
                        return;
                    }
                    if (textTag.equals(rowKey)) {
                        LotteryUtils.showMessage(String.format("\u5DF2\u7ECF\u9009\u62E9\u4E86\u76F8\u540C\u7684%s\u7801", new Object[] {
                                "D".equals(alternateKey) ? "\u80C6" : "\u62D6" }));
                        return;
                    }
                }
            }
            // For play type 2, the first table with another structure tag and the same type must not hold this number.
            if (2 == owner.playType) {
                // Only the first table in the same section with a different structure tag is
                // checked, because of the break below.
                for (int i = 0; i < owner.ballTables.length; i++) {
                    final TableLayout fieldLayout = owner.ballTables[i];
                    final String fieldTag = (String) fieldLayout.getTag(R.string.chooseBall_uniqueType);
                    final String fieldText = (String) fieldLayout.getTag(R.id.tag_section);
                    if (ballTag == null || ballTag.equals(fieldTag) || !textTag.equals(fieldText)) {
                        continue;
                    }
                    final String fieldValue = (String) owner.selectedNumbers.get(i);
                    if (fieldValue != null && fieldValue.indexOf(ballValue) != -1) {
                        LotteryUtils.showMessage(String.format("\u5DF2\u7ECF\u9009\u62E9\u4E86\u76F8\u540C\u7684%s\u7801", new Object[] { "D".equals(fieldTag) ? "\u80C6" : "\u62D6" }));
                        return;
                    }
                    break;
                }

            }
            // Select the ball and change the background.
            if ("1".equals(textTag)) {
                ballText.setIcon(R.drawable.cp_ball_red_selected);
                ballText.setBallStyle(ResultColor.RED_SELECTED);
            } else if ("2".equals(textTag)) {
                ballText.setIcon(R.drawable.cp_ball_blue_selected);
                ballText.setBallStyle(ResultColor.BLUE_SELECTED);
            } else if ("4".equals(textTag)) {
                ballText.setIcon(R.drawable.cp_ball_three_wl_selected);
                ballText.setBallStyle(ResultColor.RED_SELECTED);
            } else if ("6".equals(textTag)) {
                ballText.setIcon(R.drawable.cp_ball_three_ty_selected);
                ballText.setBallStyle(ResultColor.RED_SELECTED);
            } else if ("3".equals(textTag)) {
                ballText.setIcon(R.drawable.cp_ball_three_red_selected);
                ballText.setBallStyle(ResultColor.RED_SELECTED);
            } else if ("5".equals(textTag)) {
                ballText.setIcon(R.drawable.cp_ball_three_red_selected);
                ballText.setBallStyle(ResultColor.RED_SELECTED);
            }
            // Appending keeps the "number space" format that the checks above and the removal
            // regex rely on.
            betSlip += ballValue;
        } else {// Cancel selection.
            if ("1".equals(textTag)) {
                ballText.setIcon(R.drawable.cp_ball_red_normal);
                ballText.setBallStyle(ResultColor.RED);
            } else if ("2".equals(textTag)) {
                ballText.setIcon(R.drawable.cp_ball_red_normal);
                ballText.setBallStyle(ResultColor.BLUE);
            } else if ("4".equals(textTag)) {
                ballText.setIcon(R.drawable.cp_ball_three_wl_normal);
                ballText.setBallStyle(ResultColor.RED);
            } else if ("6".equals(textTag)) {
                ballText.setIcon(R.drawable.cp_ball_three_ty_normal);
                ballText.setBallStyle(ResultColor.RED);
            } else if ("3".equals(textTag)) {
                ballText.setIcon(R.drawable.cp_ball_three_red_normal);
                ballText.setBallStyle(ResultColor.RED);
            } else if ("5".equals(textTag)) {
                ballText.setIcon(R.drawable.cp_ball_three_red_normal);
                ballText.setBallStyle(ResultColor.RED);
            }
            // The regex removes the number together with one adjacent space, whether it sits at
            // the start, middle or end. For example, removing 05 from "01 05 09 " matches " 05"
            // before " 09", giving "01 09 ".
            betSlip = betSlip.replaceFirst((new StringBuilder("(^" + ballValue.trim() + "\\s)|(\\s"
                    + ballValue.trim() + "(?=\\s))|(\\s" + ballValue.trim() + "$)")).toString(), "");
        }
        // The flag flips only after the icon and string changes, so the next click takes the other
        // branch.
        ballText.setTag(R.string.chooseBall_selectedKey, Boolean.valueOf(!selected));
        owner.selectedNumbers.put(fieldLoc, betSlip);
        if (!owner.suppressClick) {
            // submitting is set around the bulk call, so any re-entry into this method during the
            // call skips the bulk branch.
            if (!owner.submitting && owner.playType == 34) {
                owner.submitting = true;
                if (!selected) {
                    String numbers = "";
                    for (int i = 0; i < LabelTable.tripleNumbers.length; i++) {
                        numbers += LabelTable.tripleNumbers[i][0] + " ";
                    }
                    // The last character is cut to drop the trailing space, which assumes the
                    // table has at least one entry.
                    numbers = numbers.substring(0, numbers.length() - 1);
                    owner.clickNumbers(0, numbers);
                } else {
                    owner.clearBallSection(0);
                }
                owner.submitting = false;
            } else if (!owner.submitting && owner.playType == 40) {
                owner.submitting = true;
                if (!selected) {
                    String numbers = "";
                    for (int i = 0; i < LabelTable.consecutiveNumbers.length; i++) {
                        numbers += LabelTable.consecutiveNumbers[i][0] + " ";
                    }
                    numbers = numbers.substring(0, numbers.length() - 1);
                    owner.clickNumbers(0, numbers);
                } else {
                    owner.clearBallSection(0);
                }
                owner.submitting = false;
            }
            final long l1 = owner.submitBet();
            if (owner.lotteryType != 50 && l1 > 10000L) {
                LotteryUtils.showMessage("\u6CE8\u6570\u4E0D\u80FD\u8D85\u8FC71\u4E07\u6CE8\uFF01");
                // Clicking again runs this method with the ball now selected. That removes the
                // number and recomputes the amount.
                ballText.performClick();
            } else {
                owner.showBetAmount(l1);
            }
        }
    }
}

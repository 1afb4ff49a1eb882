/*
 * Handles the bet page's submit button and finally opens the confirm page with the lottery type,
 * the play type and "true". For play types 51 and 49, a code holding several space-separated codes
 * is split into one ticket per code. Each split ticket gets a serial and a mode from
 * BetCalculator.countByType with type 10 or 8 respectively. When fromBetRecord is set, the stored
 * ticket with the record's serial is replaced, supplemented or updated; otherwise the record is
 * added.
 */
package unnamed;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Adds or updates the current bet record in BetManager, then opens NumberBetConfirmPage for this
 * lottery and play type.
 */
class BetSubmitClickListener implements View.OnClickListener {

    final LotteryBetPage owner;

    BetSubmitClickListener(final LotteryBetPage betPage) {
        owner = betPage;
    }

    public void onClick(final View view) {
        if (!owner.pageVisible) {
            return;
        }
        // Reports an analytics event before validation, so the event is sent even when the submit
        // is refused.
        MobclickAgent.onEvent(LabelTable.mainActivity, "100499");
        if (2 == owner.playType || 41 == owner.playType || 42 == owner.playType || 43 == owner.playType || 44 == owner.playType || 45 == owner.playType || 46 == owner.playType || 47 == owner.playType) {
            // For play types 2 and 41 to 47, fewer than 2 bets stops the submit with a message.
            if (owner.betAmount < 2L) {
                LotteryUtils.showMessage("\u80C6\u62D6\u6295\u6CE8\u81F3\u5C11\u9009\u62e92\u6CE8\uFF01");
                return;
            }
        }
        if (owner.fromBetRecord) {
            ArrayList tickets = BetManager.getInstance().getTickets(String.valueOf(owner.lotteryType));
            if (tickets != null && !tickets.isEmpty()) {
                if (51 == owner.playType || 49 == owner.playType) {
                    int i = 0;
                    if (51 == owner.playType) {
                        i = 10;
                    } else {
                        if (49 == owner.playType) {
                            i = 8;
                        }
                    }
                    // The code is trimmed and split on single spaces. Only more than one part
                    // triggers the per-code split.
                    if (null != owner.betRecord.getCode() && owner.betRecord.getCode().trim().split(" ").length > 1) {
                        String[] codes = owner.betRecord.getCode().trim().split(" ");
                        int length = codes.length;
                        for (int i1 = 0; i1 < tickets.size(); i1++) {
                            // Looks for the stored ticket that has the same serial as the record
                            // being edited.
                            if (((BetTicket) tickets.get(i1)).getSerial() == owner.betRecord.getSerial()) {
                                // If that ticket's code is among the new codes, it stays and each
                                // other code is added. For example, stored "12" and codes "12 34
                                // 56" add 34 and 56.
                                if (Arrays.asList(codes).contains(((BetTicket) tickets.get(i1)).getCode())) {
                                    String s = ((BetTicket) tickets.get(i1)).getCode();
                                    for (int l = 0; l < length; l++) {
                                        if (!codes[l].equals(s)) {
                                            // The same betRecord object is given a new serial,
                                            // code and mode and then passed to addTicket for each
                                            // code.
                                            owner.betRecord.assignSerial();
                                            owner.betRecord.setCode(codes[l]);
                                            owner.betRecord.setMode((long) BetCalculator.countByType(i, 0, 0, 0, 0, 0, 0, codes[l], null));
                                            BetManager.getInstance().addTicket(owner.betRecord);
                                        }
                                    }
                                } else {
                                    int k = 0;
                                    if (51 == owner.playType) {
                                        k = 10;
                                    } else if (49 == owner.playType) {
                                        k = 8;
                                    }
                                    // Otherwise the old ticket is removed and every code is added
                                    // afresh.
                                    BetManager.getInstance().removeTicket((BetTicket) tickets.get(i1));
                                    for (int k1 = 0; k1 < length; k1++) {
                                        owner.betRecord.assignSerial();
                                        owner.betRecord.setCode(codes[k1]);
                                        owner.betRecord.setMode((long) BetCalculator.countByType(k, 0, 0, 0, 0, 0, 0, codes[k1], null));
                                        BetManager.getInstance().addTicket(owner.betRecord);
                                    }

                                }
                                // Only the first ticket with a matching serial is handled.
                                break;
                            }
                        }
                    } else {
                        // With a single code, the stored ticket is updated in place.
                        BetManager.getInstance().updateTicket(owner.betRecord);
                    }
                } else {
                    BetManager.getInstance().updateTicket(owner.betRecord);
                }
            } else if (51 == owner.playType || 49 == owner.playType) {
                int i1 = 0;
                if (51 == owner.playType) {
                    i1 = 10;
                } else if (49 == owner.playType) {
                    i1 = 8;
                }
                String[] codes = owner.betRecord.getCode().trim().split(" ");
                for (int j1 = 0; j1 < codes.length; j1++) {
                    // With no stored tickets, the first code keeps the record's current serial and
                    // later codes get new ones. For example, "3 7" adds 3 under the old serial and
                    // 7 under a new one.
                    if (j1 != 0) {
                        owner.betRecord.assignSerial();
                    }
                    owner.betRecord.setCode(codes[j1]);
                    owner.betRecord.setMode((long) BetCalculator.countByType(i1, 0, 0, 0, 0, 0, 0, codes[j1], null));
                    BetManager.getInstance().addTicket(owner.betRecord);
                }
            } else {
                BetManager.getInstance().addTicket(owner.betRecord);
            }
        } else {
            // On a new record, every split code, the first included, gets a fresh serial.
            if (51 == owner.playType || 49 == owner.playType) {
                if (null != owner.betRecord.getCode() && owner.betRecord.getCode().trim().split(" ").length > 1) {
                    String[] codes = owner.betRecord.getCode().trim().split(" ");
                    int k = codes.length;
                    for (int j = 0; j < k; j++) {
                        owner.betRecord.setCode(codes[j]);
                        owner.betRecord.assignSerial();
                        if (51 == owner.playType) {
                            owner.betRecord.setMode((long) BetCalculator.countByType(10, 0, 0, 0, 0, 0, 0, codes[j], null));
                        } else if (49 == owner.playType) {
                            owner.betRecord.setMode((long) BetCalculator.countByType(8, 0, 0, 0, 0, 0, 0, codes[j], null));
                        }
                        BetManager.getInstance().addTicket(owner.betRecord);
                    }
                } else {
                    BetManager.getInstance().addTicket(owner.betRecord);
                }
            } else {
                BetManager.getInstance().addTicket(owner.betRecord);
            }
        }
        LabelTable.mainActivity.pageManager.startPageWithMode(NumberBetConfirmPage.class, (byte) 101, new String[]{String.valueOf(owner.lotteryType), String.valueOf(owner.playType), "true"});
    }
}

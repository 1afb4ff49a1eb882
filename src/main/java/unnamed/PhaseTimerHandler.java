/*
 * Handles countdown ticks for a LotteryBetPage: only messages with what 102 act, and none while
 * hasPendingPhase is true. While the lottery is open and the tick isn't past its date, the tick's
 * time text is shown and, at one fixed minute and second per lottery type, a cool-hot-lost list is
 * requested. Otherwise the phase is requested again and hasPendingPhase set, so later ticks are
 * skipped while it stays true.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.PlayType;
import com.zenletix.core.service.lottery.CoolHotLostListHttpService;
import com.zenletix.core.service.lottery.PhaseHttpService;

import java.util.Calendar;

class PhaseTimerHandler extends android.os.Handler {
    private final LotteryBetPage owner;

    PhaseTimerHandler(LotteryBetPage that) {
        super();
        owner = that;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 102)
        {
            if (!owner.hasPendingPhase)
            {
                if (LotteryGroupAdapter.isLotteryOpen(owner.lotteryType) && !msg.getData().getBoolean("isOverDate"))
                {
                    if (msg.getData() != null)
                    {
                        owner.statusText.setText(msg.getData().getString("dateTime"));
                        // The timed request runs only in statMode 0 or 1; types not listed in the
                        // switch keep check false and never request.
                        if (owner.statMode == 0 || owner.statMode == 1)
                        {
                            long minute = msg.getData().getLong("dateTime_minute");
                            long second = msg.getData().getLong("dateTime_second");
                            boolean check = false;
                            switch (owner.lotteryType) {
                                case 20:
                                    check = (minute == 7L && second == 0L);
                                    break;

                                case 22:
                                    check = (minute == 6L && second == 10L);
                                    break;

                                case 23:
                                    check = (minute == 5L && second == 30L);
                                    break;

                                case 202:
                                    check = (minute == 7L && second == 25L);
                                    break;

                                case 560:
                                    check = (minute == 7L && second == 0L);
                                    break;

                                case 544:
                                    check = (minute == 5L && second == 0L);
                                    break;

                                case 200:
                                    // For type 200 the trigger depends on the local hour: from 9
                                    // up to 21 it fires at minute 6 second 0, otherwise at minute
                                    // 1 second 0; e.g. at hour 22 it waits for 1 and 0.
                                    int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                                    if (hour >= 9 && hour < 22)
                                    {
                                        check = (minute == 6L && second == 0L);
                                    } else
                                    {
                                        check = (minute == 1L && second == 0L);
                                    }
                                    break;
                            }
                            if (check)
                            {
                                // The play type comes from parsing betRecord.resolveCode() as an
                                // int, so a non-numeric code throws NumberFormatException here.
                                CoolHotLostListHttpService.findByLotteryTypeAndPlayType(LotteryType.getFromValue(owner.lotteryType), PlayType.getFromValue(
                                    Integer.parseInt(owner.betRecord.resolveCode())), owner);
                            }
                        }
                    }
                } else
                {
                    owner.statusText.setText("\u6B63\u5728\u83B7\u53D6\u5F69\u671F!");
                    PhaseHttpService.findByLotteryType(LotteryType.getFromValue(owner.lotteryType), owner);
                    // Set once the request is sent, so the following ticks, which check it first,
                    // don't send the same phase request again.
                    owner.hasPendingPhase = true;
                }
            }
        }
    }
}

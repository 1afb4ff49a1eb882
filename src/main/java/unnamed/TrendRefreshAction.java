/*
 * Table refresh hook: re-sends the size-"30" trend request for the owner's lottery type, with the
 * owner receiving the result and no progress message shown.
 */
package unnamed;

import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.lottery.data.TrendHttpService;

class TrendRefreshAction implements TableDataListener
{
	final TrendFragment owner;

	TrendRefreshAction(TrendFragment tf)
	{
		this.owner = tf;
	}

	@Override
	public void onRefresh()
	{
		TrendHttpService.findByLotteryTypeAndSize(LotteryType.getFromValue(owner.lotteryType), "30", owner);
	}
}

/*
 * Tag on a card's buy button and buy layout naming the bound lottery; hasMatch starts true.
 */
package unnamed;

class LotteryTag {

	int lotteryId;

	boolean hasMatch;

	final LotteryCardItem owner;

	public LotteryTag(LotteryCardItem lotteryCardItem, int lotteryId) {
		owner = lotteryCardItem;
		hasMatch = true;
		this.lotteryId = lotteryId;
	}
}

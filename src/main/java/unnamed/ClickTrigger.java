/*
 * Callback that ignores its argument and clicks owner.refreshButton, running whatever listener
 * that button has.
 */
package unnamed;

class ClickTrigger implements RecordListCallback {

    final LotteryBetPage owner;

    ClickTrigger(final LotteryBetPage betPage) {
        owner = betPage;
    }

    public void trigger(int i) {
        owner.refreshButton.performClick();
    }
}

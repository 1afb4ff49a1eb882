package unnamed;

/**
 * Told which entry of LotteryBetPage's play-option column was clicked; NavigationClickListener
 * calls it with the clicked view's Integer tag after handling the click itself.
 */
public interface RecordListCallback {
    void trigger(int flag);
}

package unnamed;

class MatchSelectionListener implements ItemSelectionListener {
    private final MatchSelectFragment this$0;

    MatchSelectionListener(MatchSelectFragment that) {
        super();
        this$0 = that;
    }

    @Override
    public void onItemChanged(SelectableItem item, int index) {
        int count = 0;
        this$0.specialCount = 0;
        if (this$0.gameType == FootballType.FOOTBALL_R9CH && item.countFlags() == 0) {
            if(item.isFlagSet(SelectableItem.FLAG_FOURTH)) {
                item.clearFlags();
                this$0.adapter.notifyDataSetChanged();
            }
        }
        for (int i = 0; i < this$0.matches.size(); i++) {
            if (((SelectableItem)this$0.matches.get(i)).hasFlags())
                count++;
            // 任九，统计胆码个数
            if (this$0.gameType == FootballType.FOOTBALL_R9CH)
                if (((SelectableItem)this$0.matches.get(i)).isFlagSet(SelectableItem.FLAG_FOURTH))
                    this$0.specialCount++;
        }

        this$0.updateSelectionCount(count);
    }

    @Override
    public boolean allowItemChange(SelectableItem item, int index) {
        // For R9CH, index 3 is the banker toggle. It needs a match that already has flags, and it
        // is refused at 8 bankers unless that flag is already set.
        if (this$0.gameType == FootballType.FOOTBALL_R9CH && index == 3) {
            if (!item.hasFlags())
                return false;

            if (this$0.specialCount >= 8 && !item.isFlagSet(SelectableItem.FLAG_BASE << index)) {
                LotteryUtils.showMessage("\u80C6\u7801\u4E0D\u80FD\u8D85\u8FC78\u4E2A\uff01");
                return false;
            }
        }

        return true;
    }
}

/*
 * Receives item changes from the match panels and keeps the fragment in step: each change recounts
 * picked matches and, for FOOTBALL_R9CH, FLAG_FOURTH marks, then refreshes the summary. It can
 * also veto a change at index 3 for that type.
 */
package unnamed;

class MatchSelectionListener implements ItemSelectionListener {
    private final MatchSelectFragment owner;

    MatchSelectionListener(MatchSelectFragment that) {
        super();
        owner = that;
    }

    @Override
    public void onItemChanged(SelectableItem item, int index) {
        int count = 0;
        owner.specialCount = 0;
        if (owner.gameType == FootballType.FOOTBALL_R9CH && item.countFlags() == 0) {
            // An R9CH item whose countFlags is zero while FLAG_FOURTH is still set has all flags
            // cleared and the list redrawn.
            if(item.isFlagSet(SelectableItem.FLAG_FOURTH)) {
                item.clearFlags();
                owner.adapter.notifyDataSetChanged();
            }
        }
        for (int i = 0; i < owner.matches.size(); i++) {
            if (((SelectableItem)owner.matches.get(i)).hasFlags())
                count++;
            // 任九，统计胆码个数
            if (owner.gameType == FootballType.FOOTBALL_R9CH)
                if (((SelectableItem)owner.matches.get(i)).isFlagSet(SelectableItem.FLAG_FOURTH))
                    owner.specialCount++;
        }

        owner.updateSelectionCount(count);
    }

    @Override
    public boolean allowItemChange(SelectableItem item, int index) {
        if (owner.gameType == FootballType.FOOTBALL_R9CH && index == 3) {
            if (!item.hasFlags())
                return false;

            // With 8 marks counted, a new mark is refused, but an item whose bit FLAG_BASE shifted
            // by index is already set may still change.
            if (owner.specialCount >= 8 && !item.isFlagSet(SelectableItem.FLAG_BASE << index)) {
                LotteryUtils.showMessage("\u80C6\u7801\u4E0D\u80FD\u8D85\u8FC78\u4E2A\uff01");
                return false;
            }
        }

        return true;
    }
}

package unnamed;

public interface ItemSelectionListener {

    /**
     * HalfFullCellClickListener calls this after the flag at position is toggled and the cell restyled.
     */
    public abstract void onItemChanged(SelectableItem item, int position);

    public abstract boolean allowItemChange(SelectableItem item, int position);
}

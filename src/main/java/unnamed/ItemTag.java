/*
 * Pairs a base item fixed at construction with a changeable item and index.
 */
package unnamed;

class ItemTag {
    public SelectableItem item;
    public int index;
    final SelectableItem base;

    ItemTag(SelectableItem item) {
        base = item;
    }
}

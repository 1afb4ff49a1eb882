/*
 * Handles a tap on the news list. It finds the tapped item in the current category's list, marks
 * it selected, copies every item of that category into GameCategoryCache.itemInfos and opens
 * NewsDetailPage with the tapped item. The fragment's categories table picks the list, and the
 * list's header count turns the tapped position into an index. The analytics event is sent before
 * any check, so ignored taps are counted too.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

class TabItemClickListener implements AdapterView.OnItemClickListener {
    final NewsMainFragment fragment;

    TabItemClickListener(NewsMainFragment newsMainFragment) {
        this.fragment = newsMainFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        MobclickAgent.onEvent(LabelTable.mainActivity, "100901");
        ListItem newsItem = null;
        ArrayList allLink = new ArrayList();
        // Header rows shift adapter positions; e.g. with 2 headers, a tap at position 5 reads item
        // 3 of the category list.
        int offset = this.fragment.newsList.getHeaderViewsCount();
        ArrayList items = new ArrayList();
        if (this.fragment.getCurrentCategory().equals(NewsMainFragment.categories[0][0])) {
            // Positions 0 and 1 return early in every category, so they open nothing.
            if (position != 0) {
                if (1 == position) {
                    return;
                }
                newsItem = (ListItem) this.fragment.newsItems.get(position - offset);
                items = this.fragment.newsItems;
            } else {
                return;
            }
        } else if (this.fragment.getCurrentCategory().equals(NewsMainFragment.categories[1][0])) {
            if (position != 0) {
                if (1 == position) {
                    return;
                }
                newsItem = (ListItem) this.fragment.ssqItems.get(position - offset);
                items = this.fragment.ssqItems;
            } else {
                return;
            }
        } else if (this.fragment.getCurrentCategory().equals(NewsMainFragment.categories[2][0])) {
            if (position != 0) {
                if (1 == position) {
                    return;
                }
                newsItem = (ListItem) this.fragment.dltItems.get(position - offset);
                items = this.fragment.dltItems;
            } else {
                return;
            }
        } else if (this.fragment.getCurrentCategory().equals(NewsMainFragment.categories[3][0])) {
            if (position != 0) {
                if (1 == position) {
                    return;
                }
                newsItem = (ListItem) this.fragment.fc3dItems.get(position - offset);
                items = this.fragment.fc3dItems;
            } else {
                return;
            }
        } else if (this.fragment.getCurrentCategory().equals(NewsMainFragment.categories[4][0])) {
            if (position != 0) {
                if (1 == position) {
                    return;
                }
                newsItem = (ListItem) this.fragment.pl35Items.get(position - offset);
                items = this.fragment.pl35Items;
            } else {
                return;
            }
        } else if (this.fragment.getCurrentCategory().equals(NewsMainFragment.categories[5][0])) {
            if (position != 0) {
                if (1 == position) {
                    return;
                }
                // The sixth category reads cqsscItems.
                newsItem = (ListItem) this.fragment.cqsscItems.get(position - offset);
                items = this.fragment.cqsscItems;
            } else {
                return;
            }
        } else if (this.fragment.getCurrentCategory().equals(NewsMainFragment.categories[6][0])) {
            if (position != 0) {
                if (1 == position) {
                    return;
                }
                newsItem = (ListItem) this.fragment.zqdcItems.get(position - offset);
                items = this.fragment.zqdcItems;
            } else {
                return;
            }
        } else if (this.fragment.getCurrentCategory().equals(NewsMainFragment.categories[7][0])) {
            if (position != 0) {
                if (1 == position) {
                    return;
                }
                newsItem = (ListItem) this.fragment.cmgshItems.get(position - offset);
                items = this.fragment.cmgshItems;
            } else {
                return;
            }
        }
        // copyNewsIds receives the category list, the header offset and allLink, and its result
        // becomes the item's children.
        newsItem.setChildren(this.fragment.copyNewsIds(items, offset, allLink));
        newsItem.setSelected(true);
        // Notifying after setSelected makes the list redraw with the new selected flag.
        this.fragment.newsAdapter.notifyDataSetChanged();
        // itemInfos is cleared first, so it describes only the current category.
        GameCategoryCache.getInstance().itemInfos.clear();
        for (int i = 0; i < items.size(); i++) {
            // Each entry stores the title as name, the status as URL and the footer as tag, plus
            // the tapped index and the list size; e.g. tapping item 3 of 10 gives every entry
            // position 3 and count 10.
            ListEntry entry = new ListEntry();
            entry.setName(((ListItem) items.get(i)).getTitle());
            entry.setUrl(((ListItem) items.get(i)).getStatus());
            entry.setTag(((ListItem) items.get(i)).getFooter());
            entry.setPosition(position - offset);
            entry.setCount(items.size());
            GameCategoryCache.getInstance().itemInfos.add(entry);
        }
        // The detail page opens last, after itemInfos is filled, with the fragment's pageState as
        // mode.
        LabelTable.mainActivity.pageManager.startPageWithMode(NewsDetailPage.class, this.fragment.pageState, newsItem);
    }
}

/*
 * On click, opens RulesDialog for the owner's lottery type.
 */
package unnamed;

import android.view.View;

/**
 * 首页开奖行的玩法按钮：打开该彩种的玩法说明页，与投注页菜单的“玩法说明”相同
 * （RulesDialog，空标题时用默认标题）。
 */
class MenuClickListener implements View.OnClickListener {
    final LotteryItemView owner;

    MenuClickListener(LotteryItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The page gets a two-element String array: resolvePath's result for typeId first, then an
        // empty second entry.
        LabelTable.mainActivity.pageManager.startPage(RulesDialog.class,
                new String[] { LabelTable.resolvePath(owner.typeId), "" });
    }
}

/*
 * Dialog button listener that, for any button pressed, pops one page from the main activity's page
 * manager without result data.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * 对话框按钮的点击监听。
 */
class PageDialogClickListener implements
		android.content.DialogInterface.OnClickListener 
{

	final FocusNewsPage owner;

	PageDialogClickListener(FocusNewsPage focusnewspage) 
	{
		owner = focusnewspage;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		LabelTable.mainActivity.pageManager.popPages(true, 1, null);
	}

}

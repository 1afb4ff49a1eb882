/*
 * Dialog button listener whose every click, whichever button, pops one page from the main
 * activity's page manager with no result data.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * 对话框按钮的点击监听。
 */
class ConfirmClickListener implements
		android.content.DialogInterface.OnClickListener 
{
	
	final NewsWebViewClient owner;

	ConfirmClickListener(NewsWebViewClient newswebviewclient)
	{
		owner = newswebviewclient;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		LabelTable.mainActivity.pageManager.popPages(true, 1, null);
	}
}

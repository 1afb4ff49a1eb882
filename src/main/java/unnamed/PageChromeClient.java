/*
 * WebChromeClient subclass that only stores its FocusNewsPage and overrides no callbacks.
 */
package unnamed;

import android.webkit.WebChromeClient;

/**
 * 自定义WebChromeClient。
 */
class PageChromeClient extends WebChromeClient 
{

	final FocusNewsPage owner;

	PageChromeClient(FocusNewsPage focusnewspage) 
	{
		owner = focusnewspage;
	}

}

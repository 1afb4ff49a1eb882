/*
 * WebViewClient for FocusNewsPage that shows a progress dialog while a page loads, hides it when
 * loading ends, shows a one-button alert on load errors, and keeps every clicked link inside the
 * same WebView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class NewsWebViewClient extends WebViewClient {
	final FocusNewsPage page;

	NewsWebViewClient(FocusNewsPage page) {
		this.page = page;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		LotteryUtils.showProgress("正在获取数据...");
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		LotteryUtils.dismissProgress();
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		int errorCode1 = -10;
		String message = "";
		// Error code -10 gets its own message; every other code gets the general network-failure
		// text.
		if (errorCode == errorCode1) {
			message = "活动已结束!";
		} else {
			message = "联网失败!";
		}
		LotteryUtils.showAlert(message, "确定",
				new ConfirmClickListener(this));
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loads every link in this view and returns true, so the system does not open it
		// elsewhere.
		view.loadUrl(url);
		return true;
	}
}

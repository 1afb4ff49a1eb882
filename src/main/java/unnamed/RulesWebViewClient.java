package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient of RulesDialog: shows progress while a page loads. When loading fails, the copy
 * that JsAlertClient cached under the md5 of the url is shown instead, with alertSuppressed set so
 * that copy is not written back over itself.
 */
class RulesWebViewClient extends WebViewClient {

    final RulesDialog owner;

    RulesWebViewClient(final RulesDialog dialog) {
        owner = dialog;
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
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        LotteryUtils.dismissProgress();
        // 联网失败时显示缓存的页面
        String cached = LocalCache.getInstance().getString(LotteryUtils.md5Hex(owner.url.getBytes()));
        if (cached != null && !"".equals(cached)) {
            owner.alertSuppressed = true;
            view.loadDataWithBaseURL(owner.url, cached, "text/html", "UTF-8", null);
        } else {
            LotteryUtils.showMessage("联网失败!");
        }
    }

    /**
     * Every link opens in this same WebView.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}

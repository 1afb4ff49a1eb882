/*
 * Page that shows a rules web page. onLoadView takes a String[] holding a url and a title, and
 * falls back to a default title when the title is missing or empty. It sets up a title bar with
 * only the close button active. It loads the url into a WebView with JavaScript on, JsAlertClient
 * caching alert text and RulesWebViewClient attached. The close button and shouldLoad both hide
 * the keyboard and pop the page.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenletix.core.model.base.ApiResult;
import com.veldevan.main.R;

public class RulesDialog extends BasePage implements View.OnClickListener {

    WebView webView;
    private String title;
    String url;
    /**
     * Read by JsAlertClient: while it is true, alert text is not cached.
     */
    boolean alertSuppressed;

    public RulesDialog() {
        title = null;
        url = null;
        alertSuppressed = false;
    }

    @Override
    protected void onCreate() {
    }

    @Override
    protected void onLoadView(final Object param) {
        String params[];
        // A null or non-array parameter fails instanceof, so url stays null and the default title
        // applies.
        if ((param instanceof String[]) && (params = (String[]) param) != null) {
            if (params.length >= 1) {
                url = params[0];
            }
            if (params.length >= 2) {
                title = params[1];
            }
        }
        if (title == null || "".equals(title)) {
            title = "\u73A9\u6CD5\u8BF4\u660E";
        }
        view = inflate(R.layout.rule);
        // INVISIBLE rather than GONE keeps the hidden buttons' space, so the title keeps its
        // position.
        view.findViewById(R.id.title_menu_drop).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.title_back_btn).setVisibility(View.INVISIBLE);
        ((TextView) view.findViewById(R.id.page_title_text)).setText(title);
        view.findViewById(R.id.title_close_btn).setOnClickListener(this);
        webView = ((WebView) view.findViewById(R.id.web_view));
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // Mode 2 is WebSettings.LOAD_NO_CACHE, so the page is always fetched from the network.
        webView.getSettings().setCacheMode(2);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new JsAlertClient(RulesDialog.this));
        webView.setWebViewClient(new RulesWebViewClient(RulesDialog.this));
        LotteryUtils.ignore((new StringBuilder()).append("url:").append(url).toString());
        // A null or empty url leaves the WebView blank.
        if (url != null && !"".equals(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onResume() {
    }

    @Override
    protected void onPause() {
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.title_close_btn:
                LotteryUtils.hideKeyboard(this.view);
                LabelTable.mainActivity.pageManager.popPage(null);
                break;
        }
    }

    @Override
    protected void onEvent(byte i, Object obj) {

    }

    @Override
    public void onSuccess(Class aclass, ApiResult apiresult) {

    }

    @Override
    protected boolean shouldLoad() {
        // Leaving through shouldLoad does the same as the close button before returning true.
        LotteryUtils.hideKeyboard(view);
        LabelTable.mainActivity.pageManager.popPage(null);
        return true;
    }
}

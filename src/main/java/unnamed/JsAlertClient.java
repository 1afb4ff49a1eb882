/*
 * Uses JavaScript alerts from the rules page as a content channel. Unless alertSuppressed is set,
 * the alert text is wrapped in html tags and stored in LocalCache under the md5 hex of the
 * dialog's url. Returning true after confirming means the WebView shows no alert dialog.
 */
package unnamed;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class JsAlertClient extends WebChromeClient {

    final RulesDialog owner;

    JsAlertClient(final RulesDialog dialog) {
        owner = dialog;
    }

    @Override
    public boolean onJsAlert(final WebView view, final String url, final String message, final JsResult result) {
        if (!owner.alertSuppressed) {
            LocalCache.getInstance().saveString(LotteryUtils.md5Hex(owner.url.getBytes()), (new StringBuilder()).append("<html>").append(message).append("</html>").toString());
        }
        result.confirm();
        return true;
    }
}

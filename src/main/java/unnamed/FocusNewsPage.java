/*
 * Page that shows one web page in a WebView under a fixed title, with the back button hidden and a
 * close image that leaves the page. onLoadView takes a String array of an id and a URL, first
 * clears the WebView with blank HTML, and, when the URL is non-empty, hides the loading and empty
 * layouts and loads it with JavaScript on and this package's web and chrome clients attached. Both
 * the close image and shouldLoad pop this page from the navigator.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.veldevan.main.R;

public class FocusNewsPage extends BasePage implements View.OnClickListener {
	private ImageButton backButton;
	private TextView titleView;
	private WebView webView;
	private String url;
	private String activityId;
	private TextView dateView;
	private TextView sourceView;
	private LinearLayout loadingLayout;
	private LinearLayout emptyLayout;
	DialogInterface.OnClickListener dismissListener = new PageDialogClickListener(
			this);

	private ImageView closeButton;

	@Override
	protected void onCreate() {

	}

	@Override
	protected boolean shouldLoad() {
		// Pops this page off the navigator stack and returns true; PageNavigator.goBack and the
		// close image both reach this.
		LabelTable.mainActivity.pageManager.popPage(null);
		return true;
	}

	@Override
	protected void onLoadView(Object data) {
		if (data != null) {
			// Data must be a String[] with at least two entries, index 0 the id and index 1 the
			// URL; anything else throws here.
			String[] info = (String[]) data;
			this.activityId = ((String[]) info)[0];
			this.url = info[1];
		}
		view = inflate(R.layout.activity_layout);
		backButton = (ImageButton) view.findViewById(R.id.bBack);
		titleView = (TextView) view.findViewById(R.id.tvTitle);

		titleView.setText("焦点资讯");
		backButton.setVisibility(View.INVISIBLE);
		webView = (WebView) view.findViewById(R.id.webview);
		dateView = (TextView) view.findViewById(R.id.tvDate);
		sourceView = (TextView) view.findViewById(R.id.tvSource);
		loadingLayout = (LinearLayout) view.findViewById(R.id.llLoading);
		emptyLayout = (LinearLayout) view.findViewById(R.id.llEmpty);
		// Loads empty HTML first so the view starts blank before any URL is requested.
		webView.loadDataWithBaseURL(null, "", "text/html",
				"utf-8", null);
		closeButton = (ImageView) view.findViewById(R.id.iCloseBtn);
		closeButton.setOnClickListener(this);
		// With a null or empty URL, the loading and empty layouts keep the visibility set in the
		// layout file and nothing is requested.
		if (!TextUtils.isEmpty(url)) {
			loadingLayout.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.GONE);
			webView.loadUrl(url);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.requestFocus();
			webView.requestFocusFromTouch();
			// The web client shows and hides a progress dialog and raises an alert on load errors.
			webView.setWebViewClient(new NewsWebViewClient(this));
			webView.setWebChromeClient(new PageChromeClient(this));
		}
	}

	@Override
	protected void onResume() {

	}

	@Override
	protected void onPause() {

	}

	@Override
	protected void onEvent(byte pageType, Object data) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iCloseBtn: {
			shouldLoad();
			break;
		}
		}

	}

}

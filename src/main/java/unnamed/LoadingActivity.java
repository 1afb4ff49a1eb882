/*
 * Inflates a loading page, hides its progress bar right away, then starts a DelayThread given this
 * page; the create, event, resume and pause hooks do nothing, and shouldLoad reports false.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import com.veldevan.main.R;

/**
 * Placeholder page: hides its progress bar and starts a delay thread when loaded.
 */
public class LoadingActivity extends BasePage {
    private ProgressBar progressBar;
    Handler handler=new LotteryRefreshHandler(this);

    int counter;
    @Override
    protected void onCreate() {
    	
    }

	@Override
	protected void onLoadView(Object state) {
		view = inflate(R.layout.page_loading);
		progressBar = (ProgressBar) getView().findViewById(R.id.progress_bar);
		progressBar.setVisibility(View.GONE);
		// The thread starts only after the layout and progress bar are set up.
		new DelayThread(this).start();
	}

	@Override
    protected void onEvent(byte eventId, Object obj) {
	}

	@Override
	protected void onResume() {

	}

	@Override
	protected void onPause() {

	}

	@Override
	protected boolean shouldLoad() {
		return false;
	}

}

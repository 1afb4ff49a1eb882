/*
 * Builds the about page. It fills in the title and a version line, and wires the back image and
 * three contact rows to onClick, which starts a dialer or browser intent through the main
 * activity. Back navigation goes through shouldLoad, which pops this page off the page manager. A
 * button gets a touch listener that reacts to a long hold.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.veldevan.main.R;

public class AboutUsFragment extends BasePage implements View.OnClickListener{
	
	TextView titleText;
	ImageView backButton;
	
	private TextView versionText;
	private RelativeLayout phoneRow;
	private RelativeLayout websiteRow;
	private RelativeLayout mobileRow;

	@Override
	protected void onLoadView(Object obj) {
		view = inflate(R.layout.about_us);
		titleText = (TextView) view.findViewById(R.id.title_text);
		titleText.setText("关于我们");
		backButton = (ImageView) view.findViewById(R.id.title_back_image);
		backButton.setOnClickListener(this);
		versionText = (TextView) view.findViewById(R.id.client_version_name);
		// The version line reads as name(code_type): the configured client version name, then the
		// publish code and publish type string resources joined by an underscore inside
		// parentheses.
		StringBuffer sb = new StringBuffer();
		sb.append(LotteryConfig.clientVersionName)
			.append("(")
			.append(LabelTable.mainActivity.getResources().getString(R.string.publish_code))
			.append("_")
			.append(LabelTable.mainActivity.getResources().getString(R.string.publish_type))
			.append(")");
		versionText.setText(sb.toString());
		phoneRow = (RelativeLayout) view.findViewById(R.id.contact_client_row);
		phoneRow.setOnClickListener(this);
		websiteRow = (RelativeLayout) view.findViewById(R.id.visit_website_row);
		websiteRow.setOnClickListener(this);
		mobileRow = (RelativeLayout) view.findViewById(R.id.visit_mobile_row);
		mobileRow.setOnClickListener(this);
		
		// When LabelTable.initialized is set, only the phone row remains. The two web rows are
		// removed from the layout with GONE, not just hidden.
		if(LabelTable.initialized){
			websiteRow.setVisibility(View.GONE);
			mobileRow.setVisibility(View.GONE);
		}
		
		Button cidDisplay = (Button)view.findViewById(R.id.cidDisplay);
		cidDisplay.setOnTouchListener(new LongTouchListener(this));
	}

	@Override
	protected void onEvent(byte type, Object data) {
	}

	@Override
	protected void onCreate() {
	}

	@Override
	protected void onResume() {
	}

	@Override
	public void onPause() {
	}

	@Override
	protected boolean shouldLoad() {
		LabelTable.mainActivity.pageManager.popPage(null);
		return true;
	}
	
	@Override
	public void onClick(View v) {
    	switch(v.getId()){
    	case R.id.contact_client_row:
    		// ACTION_DIAL only opens the dialer with the number filled in; the user still places
    		// the call.
    		final Uri call = Uri.parse("tel:400-000-0000");
    		Intent itCall = new Intent(Intent.ACTION_DIAL, call);
			LabelTable.mainActivity.startActivity(itCall);
    		break;
    	case R.id.visit_website_row:
    		Uri website = Uri.parse("http://www.lottery.example");
    		Intent itWebsite = new Intent(Intent.ACTION_VIEW,website);
    		LabelTable.mainActivity.startActivity(itWebsite);
    		break;
    	case R.id.visit_mobile_row:
    		Uri mobile = Uri.parse("http://m.lottery.example");
    		Intent itMobile = new Intent(Intent.ACTION_VIEW, mobile);
    		LabelTable.mainActivity.startActivity(itMobile);
    		break;
    	case R.id.title_back_image:
    		shouldLoad();
    	}
	}
}

/*
 * Pull-to-refresh header that inflates its layout into itself and switches a label, an arrow image
 * and a progress bar between four states. showReady turns the arrow up with a 150 ms rotation and
 * showRelease turns it back down. showLoading hides the arrow and shows the progress bar, while
 * showIdle shows the arrow and hides the progress bar. The three label texts come from the
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veldevan.main.R;

public class PullRefreshHeader extends FrameLayout {

	private final TextView label;
	private final ImageView arrow;
	private final ProgressBar progressBar;
	private final Animation rotateUp, rotateDown;

	private String readyText, idleText, loadingText;

	public PullRefreshHeader(Context ctx, int skin, String readyText,
			String idleText, String loadingText) {
		super(ctx);
		// Inflating with this as the root attaches the layout to the header, so the lookups below
		// search the header's own children.
		ViewGroup contentView = (ViewGroup) LayoutInflater.from(ctx).inflate(
				2130903157, this);
		label = (TextView) contentView.findViewById(R.id.pull_to_refresh_text);
		arrow = (ImageView) contentView
				.findViewById(R.id.pull_to_refresh_image);
		progressBar = (ProgressBar) contentView
				.findViewById(R.id.pull_to_refresh_progress);
		final LinearInterpolator animInter = new LinearInterpolator();
		// Rotates about the arrow's centre. setFillAfter keeps the end angle, so after showReady
		// the arrow stays pointing up until showRelease turns it back.
		rotateUp = new RotateAnimation(0f, -180f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateUp.setInterpolator(animInter);
		rotateUp.setDuration(150);
		rotateUp.setFillAfter(true);
		rotateDown = new RotateAnimation(-180f, 0f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateDown.setInterpolator(animInter);
		rotateDown.setDuration(150);
		rotateDown.setFillAfter(true);
		this.readyText = readyText;
		this.idleText = idleText;
		this.loadingText = loadingText;
		switch (skin) {
		case 2:
			arrow.setImageResource(2130837696);

			break;
		default:
			arrow.setImageResource(2130837696);
			break;
		}
	}

	public void showIdle() {
		label.setText(idleText);
		arrow.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}

	public void showReady() {
		label.setText(readyText);
		arrow.clearAnimation();
		arrow.startAnimation(rotateUp);
	}

	/**
	 * INVISIBLE keeps the arrow's space in the layout, so the label does not shift when the
	 * progress bar appears.
	 */
	public void showLoading() {
		label.setText(loadingText);
		arrow.clearAnimation();
		arrow.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows the idle text while the arrow rotates back down.
	 */
	public void showRelease() {
		label.setText(idleText);
		arrow.clearAnimation();
		arrow.startAnimation(rotateDown);
	}

}

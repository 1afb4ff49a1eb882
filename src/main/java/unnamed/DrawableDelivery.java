/*
 * Runnable that ImageLoader posts to its handler, so the drawable is put onto the view on the
 * handler's thread; it then hides an optional second view, shows the target and pings the handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

class DrawableDelivery implements Runnable {
	final ImageLoader loader;
	private View target;
	private DisplayMode mode;
	private Drawable drawable;
	private View hiddenView;

	public DrawableDelivery(ImageLoader loader, View target, View hiddenView,
			DisplayMode mode, Drawable drawable) {
		this.loader = loader;
		this.target = target;
		this.mode = mode;
		this.drawable = drawable;
		this.hiddenView = hiddenView;
	}

	public DrawableDelivery(ImageLoader loader, View target, DisplayMode mode,
			Drawable drawable) {
		this.loader = loader;
		this.target = target;
		this.mode = mode;
		this.drawable = drawable;
	}

	public void run() {
		// observer_mode matches no case, so for it only the visibility steps run.
		switch (mode) {
		case background:
			target.setBackgroundDrawable(drawable);
			break;
		case image:
			// The cast throws ClassCastException if image mode is paired with a view that is not
			// an ImageView.
			ImageView iv = (ImageView) target;
			iv.setImageDrawable(drawable);
			break;
		}
		if (hiddenView != null) {
			hiddenView.setVisibility(View.GONE);
		}
		target.setVisibility(View.VISIBLE);
		if (loader.handler != null) {
			// An empty message with what 0 goes out after each delivery, but only when the loader
			// has a handler.
			loader.handler.sendEmptyMessage(0);
		}

	}
}

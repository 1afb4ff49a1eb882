/*
 * One image load for ImageLoader: where to fetch from, which view it is for, a fallback resource,
 * and the drawable once resolved. Views are held weakly so a queued request does not keep a view
 * alive; the loader drops requests whose view is gone.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

public class ImageRequest {
	public final WeakReference viewRef;
	public WeakReference altViewRef;
	public final DisplayMode mode;
	public final String filePath;
	public int defaultResId = -1;
	public Activity context;

	public final int requestId;
	public final int viewHash;

	// 获取别人给的图片资源
	public Drawable drawable;
	
	private final ImageCallback callback;

	public ImageRequest(int requestId, String filePath, View forView,
			int defaultResId, Activity context, ImageCallback callback) {
		this.requestId = requestId;
		this.filePath = filePath;
		this.viewRef = new WeakReference(forView);
		// The hash is taken here, so forView must not be null.
		this.viewHash = forView.hashCode();
		this.drawable = null;
		this.context = context;
		this.defaultResId = defaultResId;
		// Always observer_mode here, so the loader reports through a handler message.
		this.mode = DisplayMode.observer_mode;
		this.callback = callback;
	}
	

	public ImageCallback getCallback() {
		return callback;
	}	
}

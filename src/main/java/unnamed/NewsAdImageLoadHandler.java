/*
 * Applies image load results to the news fragment's ad views; ImageLoader sends 100 with a loaded
 * drawable and 101 on failure.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

class NewsAdImageLoadHandler extends Handler
{

	final NewsMainFragment owner;

	NewsAdImageLoadHandler(NewsMainFragment newsmainfragment) 
	{
		super();
		owner = newsmainfragment;
		
	}

	@Override
	public void handleMessage(Message message) {
		// message.obj is the ImageRequest, and its requestId is the index of the ad view it was
		// made for.
		ImageRequest imagerequest = (ImageRequest) message.obj;
		switch (message.what) 
		{
		default:
			break;

		case 100: // 新图片
			// Each ad view is a FrameLayout holding the image at child 0 and a progress bar at
			// child 1; a null list or an index past its end drops the result.
			if (owner.adViews != null && imagerequest.requestId < owner.adViews.size()) 
			{
				((ImageView)((FrameLayout)owner.adViews.get(imagerequest.requestId)).getChildAt(0)).setImageDrawable(imagerequest.drawable);
				((ProgressBar)((FrameLayout)owner.adViews.get(imagerequest.requestId)).getChildAt(1)).setVisibility(View.GONE);
			}
			break;

		// On failure only the spinner is hidden and whatever image was there stays.
		case 101: // 失败
			if (owner.adViews != null && imagerequest.requestId < owner.adViews.size()) {
				((ProgressBar)((FrameLayout)owner.adViews.get(imagerequest.requestId)).getChildAt(1)).setVisibility(View.GONE);	
			}
			break;
		}
	}
}

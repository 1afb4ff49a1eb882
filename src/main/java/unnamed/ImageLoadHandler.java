/*
 * Receives a downloaded banner bitmap on the handler's thread, where msg.what is its index and
 * msg.obj is the bitmap. It sets the bitmap into bannerImages and then refreshes the pager
 * adapter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

class ImageLoadHandler extends Handler {

    final HomeFragment owner;

    ImageLoadHandler(final HomeFragment fragment) {
        owner = fragment;
    }

    @Override
    public void handleMessage(final Message msg) {
        // Skips messages that arrive before bannerImages exists or for an empty slot.
        if (owner.bannerImages != null && owner.bannerImages[msg.what] != null) {
            final Bitmap bitmap = (Bitmap) msg.obj;
            owner.bannerImages[msg.what].setBackgroundDrawable(new BitmapDrawable(bitmap));
            // The first image also fills the last pager slot, and the last image fills slot 0, so
            // the wrap pages match. With a single image only the last slot is replaced, because
            // the else-if is skipped.
            if (msg.what == 0) {
                final ImageView newView = new ImageView(LabelTable.appContext);
                newView.setBackgroundDrawable(new BitmapDrawable(bitmap));
                owner.bannerViews.set(owner.bannerViews.size() - 1, newView);
            } else if (msg.what == owner.bannerImages.length - 1) {
                final ImageView newView = new ImageView(LabelTable.appContext);
                newView.setBackgroundDrawable(new BitmapDrawable(bitmap));
                owner.bannerViews.set(0, newView);
            }
            owner.bannerAdapter.notifyDataSetChanged();
        }
    }
}

package unnamed;

import android.graphics.Bitmap;
import android.os.Message;

import java.io.IOException;

/**
 * Downloads one banner image off the main thread. index ties the bitmap to its slot in
 * bannerBitmaps and in the handler message.
 */
class BitmapLoadThread extends Thread {

    final HomeFragment owner;
    final String url;
    final int index;

    BitmapLoadThread(final HomeFragment fragment, final String url, final int index) {
        owner = fragment;
        this.url = url;
        this.index = index;
    }

    @Override
    public void run() {
        final Bitmap bitmap = LotteryUtils.downloadBitmap(url);
        // A failed download sends nothing and caches nothing.
        if (bitmap != null) {
            owner.bannerBitmaps[index] = bitmap;
            final Message message = new Message();
            message.what = index;
            message.obj = bitmap;
            owner.handler.sendMessage(message);
            try {
                // The cache key is the text after the last "/", e.g. "a/b/c.png" gives "c.png". A
                // failed save is only logged.
                LocalCache.getInstance().saveBitmap(url.substring(url.lastIndexOf("/") + 1, url.length()), bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

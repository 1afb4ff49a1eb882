/*
 * Callbacks that a FlipperWebView fires on a backward or forward swipe, passing the flipper's
 * current view.
 */
package unnamed;

import android.view.View;

public interface FlipListener {
    void onPrevious(View view);

    void onNext(View view);
}

/*
 * Pairs each result display state with a color resource id, held in colorRes.
 */
package unnamed;

import com.veldevan.main.R;

/**
* 结果颜色
*/
public enum ResultColor {
    RED(R.color.result_red), BLUE(R.color.text_gray0), RED_SELECTED(R.color.text_white), BLUE_SELECTED(R.color.text_white);

    private int colorRes;

    ResultColor(int colorRes) {
        this.colorRes = colorRes;
    }
}

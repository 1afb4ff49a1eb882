/*
 * Once the operator wheel stops scrolling, stores its current item in selectedOperatorIndex and
 * resets mode to 0; scroll starts are ignored.
 */
package unnamed;

import com.veldevan.main.model.WheelView;

class OperatorWheelListener
implements WheelScrollStateListener
{
final PhoneCardRechargePage page;

OperatorWheelListener(PhoneCardRechargePage page) { this.page = page; }

@Override
public void onScrollingFinished(WheelView wheel)
{
    this.page.selectedOperatorIndex = this.page.operatorWheel.getCurrentItem();
    this.page.mode = 0;
}

@Override
public void onScrollingStarted(WheelView wheel)
{
}
}

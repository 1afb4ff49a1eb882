package unnamed;

import android.view.MotionEvent;
import android.view.View;

class LongTouchListener implements View.OnTouchListener {
  final AboutUsFragment page;

  LongTouchListener(AboutUsFragment page) {
    this.page = page;
  }

  // Holding the button for two seconds shows the push client id
  @Override
  public boolean onTouch(View view, MotionEvent event) {
    if((event.getEventTime() - event.getDownTime()) >= 2000)
      LotteryUtils.showProgress("CID："+LotteryConfig.pushRegistrationId);
    return false;
  }  	
}

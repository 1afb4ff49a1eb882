// Stand-in for the PayPalm (PP) bank card payment SDK's InitialAct, which no registry serves: the
// payment screen the app starts for a result. No payment service is reachable here, so it pays
// nothing: it finishes at once with result code -2 (payment failed) and the reason under
// "zsht_failed".
package cn.paypalm.pppayment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class InitialAct extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("zsht_failed", "无法连接支付服务，未支付");
        setResult(-2, data);
        finish();
    }
}

// Stand-in for the UnionPay payment plugin's UPPayAssistEx, which no registry serves: no payment
// plugin is installed here, so startPay starts nothing and answers -1 (plugin missing, nothing
// paid), and installUPPayPlugin can install nothing and answers false.
package com.unionpay;

import android.app.Activity;

public class UPPayAssistEx {
    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        return -1;
    }

    public static boolean installUPPayPlugin(Activity activity) {
        return false;
    }
}

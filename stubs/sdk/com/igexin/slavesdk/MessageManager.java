// Stand-in for the Getui (igexin) push SDK's MessageManager, which no registry serves: there is
// no push server here, so initialize connects to nothing and no push message ever arrives.
package com.igexin.slavesdk;

import android.content.Context;

public class MessageManager {
    static final MessageManager instance = new MessageManager();

    public static MessageManager getInstance() {
        return instance;
    }

    public void initialize(Context context) {
    }
}

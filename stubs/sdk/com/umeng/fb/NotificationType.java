// Stand-in for the Umeng feedback SDK's NotificationType, which no registry serves: how a new
// reply would be announced.
package com.umeng.fb;

public enum NotificationType {
    AlertDialog
}

// Stand-in for the JPush SDK entry point (push service not rebuilt): keeps alias and badge in process.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /** Broadcast actions and the extra that JPushMessageReceiver reads (see its onReceive). */
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_DISMISSED = "cn.jpush.android.intent.NOTIFICATION_DISMISSED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static volatile int badgeNumber;
    private static volatile String alias;

    /** Push starts with the app; nothing arrives here but what a test broadcasts. */
    public static void init(Context context) {
    }

    public static void setBadgeNumber(Context context, int number) {
        badgeNumber = number;
    }

    public static void setAlias(Context context, int sequence, String value) {
        alias = value;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /** Read-back of the stand-in's state (no such call in the app). */
    public static int getBadgeNumber() {
        return badgeNumber;
    }

    /** Read-back of the stand-in's state: null when no alias is set. */
    public static String getAlias() {
        return alias;
    }
}

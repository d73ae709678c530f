// Stand-in for JPush's notification message: carries the extras JSON of a notification.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;

    public NotificationMessage(String notificationExtras) {
        this.notificationExtras = notificationExtras;
    }
}

/*
 * Integer codes 1 to 4 that identify the four notification types.
 */
package code.id.caltenor.activitiy;

public class NotificationTypes {
    public static final int _WEEKLY = 1;
    public static final int _APPROVE = 2;
    public static final int _NEWS = 3;
    public static final int _EVENT = 4;
}

/*
 * Declares an empty NotificationUtils class with no members or behavior.
 */
package jp.zennetor.app.ui.notification

class NotificationUtils {

}

// Stands in for com.igexin.sdk.message.GTNotificationMessage (Getui push SDK, not served here).
package com.igexin.sdk.message;

public class GTNotificationMessage {
}

// Stands in for com.igexin.sdk.message.GTCmdMessage (Getui push SDK, not served here).
package com.igexin.sdk.message;

public class GTCmdMessage {
}

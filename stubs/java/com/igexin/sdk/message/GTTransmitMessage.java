// Stands in for com.igexin.sdk.message.GTTransmitMessage (Getui push SDK, not served here).
package com.igexin.sdk.message;

public class GTTransmitMessage {
}

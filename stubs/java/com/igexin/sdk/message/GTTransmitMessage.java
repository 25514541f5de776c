// Stands in for com.igexin.sdk.message.GTTransmitMessage (Getui push SDK, not served here).
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private byte[] payload;

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}

// Stands in for com.tencent.live2.V2TXLivePlayer (Tencent LiteAV SDK, not served here): the
// player type that observer callbacks name.
package com.tencent.live2;

public abstract class V2TXLivePlayer {
}

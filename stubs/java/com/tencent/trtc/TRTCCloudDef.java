// Stands in for com.tencent.trtc.TRTCCloudDef (Tencent TRTC SDK, not served here).
package com.tencent.trtc;

/**
 * Role codes and the room-entry and volume records TRTC calls use.
 */
public class TRTCCloudDef {
    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public String strRoomId;
        public int role;
        public String streamId;
        public String businessInfo;
    }

    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}

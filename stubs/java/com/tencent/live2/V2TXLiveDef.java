// Stand-in for Tencent LiteAV's live definitions: the fill modes, rotations and statistics the app uses.
package com.tencent.live2;

public class V2TXLiveDef {
    public enum V2TXLiveFillMode {
        V2TXLiveFillModeFill,
        V2TXLiveFillModeFit
    }

    public enum V2TXLiveRotation {
        V2TXLiveRotation0,
        V2TXLiveRotation90
    }

    public static class V2TXLivePlayerStatistics {
        /** Video bitrate in kbps; 0 while no video arrives. */
        public int videoBitrate;
    }
}

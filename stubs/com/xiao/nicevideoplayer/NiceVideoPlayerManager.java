// Stand-in for NiceVideoPlayer's NiceVideoPlayerManager: tracks the one playing player. Nothing
// plays on this host (the renderer is a plain view), so there is no current player to release and
// no full-screen state for back to leave.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {
    private static final NiceVideoPlayerManager INSTANCE = new NiceVideoPlayerManager();

    public static NiceVideoPlayerManager instance() {
        return INSTANCE;
    }

    public NiceVideoPlayer getCurrentNiceVideoPlayer() {
        return null;
    }

    public void releaseNiceVideoPlayer() {
    }

    /** True when back was used to leave full screen. */
    public boolean onBackPressd() {
        return false;
    }
}

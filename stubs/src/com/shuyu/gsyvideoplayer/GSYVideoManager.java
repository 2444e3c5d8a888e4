package com.shuyu.gsyvideoplayer;

/**
 * Stand-in for GSYVideoPlayer's manager (not served here). The app plays video with ExoPlayer and
 * starts no GSY player, so there is never a GSY video to release.
 */
public class GSYVideoManager {
    public static void releaseAllVideos() {
    }
}

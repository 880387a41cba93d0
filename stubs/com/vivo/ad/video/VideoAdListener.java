/* Stand-in for the vivo ad SDK (an ad service that can't be had here): plain placeholders, no real ads. */
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String msg);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int playedSeconds);

    void onVideoCloseAfterComplete();

    void onVideoError(String msg);

    void onFrequency();

    void onNetError(String msg);

    void onRequestLimit();

    void onVideoCached();

    void onRewardVerify();
}

/* Stand-in for the vivo ad SDK (an ad service that can't be had here): plain placeholders, no real ads. */
package com.vivo.ad.video;

/** What the video ad's own screen does with the back key; true when it took the press. */
public interface ActivityBridge {
    boolean onBackPressed();
}

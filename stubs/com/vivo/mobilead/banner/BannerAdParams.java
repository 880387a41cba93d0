/* Stand-in for the vivo ad SDK (an ad service that can't be had here): plain placeholders, no real ads. */
package com.vivo.mobilead.banner;

import com.vivo.mobilead.unified.base.AdParams;

public class BannerAdParams extends AdParams {
    private BannerAdParams(Builder builder) {
        super(builder);
    }

    public static class Builder extends AdParams.Builder {
        public Builder(String positionId) {
            super(positionId);
        }

        /** The placeholder strip never changes, so it has nothing to refresh. */
        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        @Override
        public BannerAdParams build() {
            return new BannerAdParams(this);
        }
    }
}

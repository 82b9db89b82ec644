// Stand-in for the Tap ad SDK (com.tapsdk.tapad): the init config.
package com.tapsdk.tapad;

public class TapAdConfig {
    final long mediaId;
    final TapAdCustomController customController;

    TapAdConfig(Builder builder) {
        mediaId = builder.mediaId;
        customController = builder.customController;
    }

    public static class Builder {
        private long mediaId;
        private TapAdCustomController customController;

        public Builder withMediaId(long mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder withCustomController(TapAdCustomController customController) {
            this.customController = customController;
            return this;
        }

        public TapAdConfig build() {
            return new TapAdConfig(this);
        }
    }
}

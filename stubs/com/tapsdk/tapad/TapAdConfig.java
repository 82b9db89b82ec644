// Stand-in for the Tap ad SDK (com.tapsdk.tapad): the init config.
package com.tapsdk.tapad;

public class TapAdConfig {
    final String mediaKey;
    final TapAdCustomController customController;

    TapAdConfig(Builder builder) {
        mediaKey = builder.mediaKey;
        customController = builder.customController;
    }

    public static class Builder {
        private String mediaKey;
        private TapAdCustomController customController;

        public Builder withMediaKey(String mediaKey) {
            this.mediaKey = mediaKey;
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

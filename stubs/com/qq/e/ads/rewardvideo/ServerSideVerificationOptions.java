// Stand-in for the GDT ad SDK (com.qq.e): user id and custom data passed back with a reward.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
    /** The key of a reward's transaction id in the map that onReward hands over. */
    public static final String TRANS_ID = "transId";

    final String userId;
    final String customData;

    private ServerSideVerificationOptions(Builder builder) {
        userId = builder.userId;
        customData = builder.customData;
    }

    public String getCustomData() {
        return customData;
    }

    public static class Builder {
        private String userId;
        private String customData;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(this);
        }
    }
}

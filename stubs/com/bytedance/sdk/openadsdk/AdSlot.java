// Stand-in for the TT ad SDK (not the vendor's code): only the members this project calls.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {

    final String codeId;
    final int adCount;
    final float expressWidth;
    final float expressHeight;
    final int rewardAmount;
    final String rewardName;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        adCount = b.adCount;
        expressWidth = b.expressWidth;
        expressHeight = b.expressHeight;
        rewardAmount = b.rewardAmount;
        rewardName = b.rewardName;
    }

    public static final class Builder {
        private String codeId = "";
        private int adCount = 1;
        private float expressWidth;
        private float expressHeight;
        private int rewardAmount;
        private String rewardName = "";

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /**
         * This setting is ignored, as are image size, orientation and load type below; the real
         * AdSlot keeps them and exposes them through getters.
         */
        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressWidth = width;
            expressHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName == null ? "" : rewardName;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}

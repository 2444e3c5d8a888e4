package com.bytedance.sdk.openadsdk;

/** Stand-in (see TTAdSdk): what an ad request asks for. */
public class AdSlot {
    public static class Builder {
        public Builder setCodeId(String codeId) { return this; }

        public Builder setImageAcceptedSize(int width, int height) { return this; }

        public Builder setAdLoadType(TTAdLoadType type) { return this; }

        public AdSlot build() { return new AdSlot(); }
    }
}

// Stand-in for the Aspire SDK's auth page UI config (only the builder options the app sets).
package com.aspirecn.loginmobileauth.View;

public class UIConfig {

    private boolean smsOn;
    private boolean privacyState;
    private boolean logoHidden;

    public static class Builder {
        private final UIConfig config = new UIConfig();

        public Builder setSmsOn(boolean smsOn) {
            config.smsOn = smsOn;
            return this;
        }

        public Builder setPrivacyState(boolean privacyState) {
            config.privacyState = privacyState;
            return this;
        }

        public Builder setLogoHidden(boolean logoHidden) {
            config.logoHidden = logoHidden;
            return this;
        }

        public UIConfig build() {
            return config;
        }
    }
}

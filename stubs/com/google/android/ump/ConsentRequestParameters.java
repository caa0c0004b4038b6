// Stand-in for the User Messaging Platform (com.google.android.ump, not served here): a request
// carries nothing that the stand-in reads.
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {

        /**
         * The flag is ignored in this stub; the User Messaging Platform sends it with the consent
         * request.
         */
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

// Stand-in for the ads-consent SDK's consent form, which no registry serves: it has no page; load
// reports it loaded, and show logs it and reports it opened.
package com.google.ads.consent;

import android.content.Context;
import android.util.Log;

import java.net.URL;

public class ConsentForm {

    private final ConsentFormListener listener;

    private ConsentForm(ConsentFormListener listener) {
        this.listener = listener;
    }

    /**
     * Reports loaded at once, unlike the SDK form, which first loads its page in a web view and
     * can report an error instead.
     */
    public void load() {
        listener.onConsentFormLoaded();
    }

    public void show() {
        Log.i("ConsentForm", "shown");
        listener.onConsentFormOpened();
    }

    public static class Builder {

        private ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
        }

        public Builder withPersonalizedAdsOption() {
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            return this;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(listener);
        }
    }
}

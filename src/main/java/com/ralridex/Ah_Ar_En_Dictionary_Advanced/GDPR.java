/*
 * Wraps the ads consent SDK. updateConsentStatus sends an async request for the consent status of
 * one publisher id, and it shows the consent form only when that status comes back UNKNOWN.
 * getBundleAd turns the stored status into ad-request extras. The private form helper builds the
 * form, with both personalized and non-personalized choices and the app's privacy-policy address,
 * then loads it and shows it once loading completes.
 */
package com.ralridex.Ah_Ar_En_Dictionary_Advanced;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public class GDPR {

    /**
     * The bundle is empty unless the stored status is NON_PERSONALIZED, in which case it holds
     * "npa" set to "1"; it is read fresh from ConsentInformation on each call.
     */
    public static Bundle getBundleAd(Activity act){
        Bundle extras = new Bundle();
        ConsentInformation consentInformation = ConsentInformation.getInstance(act);

        if (consentInformation.getConsentStatus().equals(ConsentStatus.NON_PERSONALIZED)) {
            extras.putString("npa", "1");
        }

        return extras;
    }

    public static void updateConsentStatus(final Activity act, String pubId){
        ConsentInformation consentInformation = ConsentInformation.getInstance(act);
        String[] publisherIds = {pubId};
        // The result arrives later through the listener, so the caller goes on at once; a failed
        // update is only logged and no form is shown.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus status) {
                // Only UNKNOWN opens the form; PERSONIZED and NON_PERSONALIZED results are kept as
                // they are.
                if (ConsentStatus.UNKNOWN == status) {
                    new GDPRForm(act).displayConsentForm();
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                Log.e("GDPR", errorDescription);
            }
        });
    }


    private static class GDPRForm {

        private ConsentForm consentForm;
        private Activity activity;

        private GDPRForm(Activity activity){
            this.activity = activity;
        }

        private void displayConsentForm(){
            // Personalized and non-personalized options are both offered, so the user picks
            // between them in the form.
            ConsentForm.Builder builder = new ConsentForm.Builder(activity, getUrlPrivacyPolicy(activity));
            builder.withPersonalizedAdsOption();
            builder.withNonPersonalizedAdsOption();
            builder.withListener(new ConsentFormListener() {
                @Override
                public void onConsentFormLoaded() {
                    // show runs only after loading ends, and it reads the consentForm field, which
                    // is set below before load starts.
                    consentForm.show();
                }

                @Override
                public void onConsentFormOpened() {}

                @Override
                public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                    Log.e("GDPR", "Status : " + consentStatus);
                }

                @Override
                public void onConsentFormError(String errorDescription) {
                    Log.e("GDPR", errorDescription);
                }
            });

            // The field has to be set before load, because the loaded callback uses it to show the
            // form.
            consentForm = builder.build();
            consentForm.load();
        }

        private URL getUrlPrivacyPolicy(Activity activity){
            URL url = null;

            try {
                // If the string resource is not a valid URL, the exception is logged and null is
                // returned to the form builder.
                url = new URL(activity.getString(R.string.privacy_policy_url));
            } catch (MalformedURLException e) {
                Log.e("GDPR", e.getMessage());
            }

            return url;
        }
    }
}

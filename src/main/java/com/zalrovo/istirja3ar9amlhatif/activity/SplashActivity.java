/*
 * Runs a splash screen that first settles ad consent through Google's User Messaging Platform,
 * then downloads ad unit IDs and hands off to ApplovinAdsManager.SplashInitialize with an Intent
 * for HELPER. onCreate checks the network and requests consent info; depending on the result,
 * loadForm shows the consent form or the flow goes straight to fetchData, and every consent
 * failure also falls through to fetchData. fetchData overwrites the public static ID fields from
 * the server response before the handoff. When there is no connection or the download fails, the
 * repeat card becomes visible, and tapping it relaunches the activity so the whole sequence runs
 * again.
 */
package com.zalrovo.istirja3ar9amlhatif.activity;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.zalrovo.istirja3ar9amlhatif.R;
import com.zalrovo.istirja3ar9amlhatif.share.ApplovinAdsManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate only when connected; loadForm reads it, so loadForm must run after this
     * assignment.
     */
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;
    /**
     * Retry card; it is made visible on the offline, network-error and parse-error paths, and its
     * starting visibility comes from the layout.
     */
    CardView repeat;

    /**
     * The ID fields are static, so values survive past this activity. They hold the defaults shown
     * until fetchData overwrites them one by one; if a key is missing partway through, the fields
     * assigned before it keep their new values.
     */
    public static String OPENAPP_ID_ADMOB = "123";
    public static String NATIVE_ID_ADMOB = "123";
    public static String BANNER_ID_ADMOB = "123";
    public static String INTERS_ID_ADMOB = "123";


    public static String INTERS_ID_APPLOVIN = "123";
    public static String BANNER_ID_PANGLE = "123b";
    public static String INTERS_ID_PANGLE = "123b";
    public static String NATIVE_ID_PANGLE = "123b";
    public static String BANNER_ID_FACEBOOK = "123b";
    public static String INTERS_ID_FACEBOOK = "123b";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If inflating activity_splash throws, activity_splash2 is used instead.
        try {
            setContentView(R.layout.activity_splash);
        } catch(Exception e) {
            e.printStackTrace();
            setContentView(R.layout.activity_splash2);
        }
        // Whichever layout was set must contain R.id.repeat; otherwise findViewById returns null
        // and the next listener call throws.
        repeat = findViewById(R.id.repeat);
        AudienceNetworkAds.initialize(this);
        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Relaunching reruns onCreate, repeating the network check and consent flow;
                // finishAffinity also closes the activities below this one that share its task
                // affinity.
                startActivity(new Intent(SplashActivity.this,SplashActivity.class));
                finish();
                finishAffinity();
            }
        });

        MobileAds.initialize(this);
        // With no connection, neither consent nor fetch starts, and only the retry card is shown.
        if (NetworkChecker.isConnected(this)) {
            ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
            consentInformation = UserMessagingPlatform.getConsentInformation(this);
            consentInformation.requestConsentInfoUpdate(this, params, new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                @Override
                public void onConsentInfoUpdateSuccess() {
                    // A second update is requested inside the first one's success, and only its
                    // result decides between the form and fetchData. Both failure listeners go
                    // straight to fetchData, so a consent error never stops the ID download.
                    consentInformation.requestConsentInfoUpdate(SplashActivity.this, params, new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                        @Override
                        public void onConsentInfoUpdateSuccess() {
                            if (consentInformation.isConsentFormAvailable()) {
                                Log.d(TAG, "onConsentInfoUpdateSuccess: ");
                                loadForm();
                            } else {
                                Log.d(TAG, "onConsentInfoUpdateSuccess: Form Not available ");
                                fetchData();
                            }
                        }
                    }, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                        @Override
                        public void onConsentInfoUpdateFailure(FormError formError) {
                            Log.d(TAG, "onConsentInfoUpdateFailure: " + formError);
                            fetchData();
                        }
                    });
                }
            }, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                @Override
                public void onConsentInfoUpdateFailure(FormError formError) {
                    Log.d(TAG, "onConsentInfoUpdateFailure: " + formError);
                    fetchData();
                }
            });
        } else {
            repeat.setVisibility(View.VISIBLE);
        }

    }

    /**
     * POSTs to R.string.domain_url and expects a JSON array. A fully parsed response leads to the
     * handoff, and a network or parse error shows the retry card. An exception thrown while
     * building the request skips the download and hands off with the current static IDs.
     */
    void fetchData(){
        try {
            AndroidNetworking.post(getResources().getString(R.string.domain_url))
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {
                            try {
                                // Only the first element is read. An empty array or any missing
                                // key throws JSONException, which shows the retry card instead of
                                // the handoff.
                                JSONObject obj = response.getJSONObject(0);

                                OPENAPP_ID_ADMOB = obj.getString("OPENAPP_ID_ADMOB");
                                NATIVE_ID_ADMOB = obj.getString("NATIVE_ID_ADMOB");
                                BANNER_ID_ADMOB = obj.getString("BANNER_ID_ADMOB");
                                INTERS_ID_ADMOB = obj.getString("INTERS_ID_ADMOB");

                                INTERS_ID_APPLOVIN = obj.getString("INTERS_ID_APPLOVIN");

                                BANNER_ID_PANGLE = obj.getString("BANNER_ID_PANGLE");
                                INTERS_ID_PANGLE = obj.getString("INTERS_ID_PANGLE");
                                NATIVE_ID_PANGLE = obj.getString("NATIVE_ID_PANGLE");

                                BANNER_ID_FACEBOOK = obj.getString("BANNER_ID_FACEBOOK");
                                INTERS_ID_FACEBOOK = obj.getString("INTERS_ID_FACEBOOK");

                                // Reached only after all ten keys have been read successfully.
                                ApplovinAdsManager.SplashInitialize(SplashActivity.this, new Intent(SplashActivity.this, HELPER.class));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                repeat.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onError(ANError error) {
                            // On a network error the static IDs are left unchanged and no handoff
                            // happens.
                            repeat.setVisibility(View.VISIBLE);
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the asynchronous error paths, a synchronous failure still proceeds, using
            // whatever IDs the static fields already hold.
            ApplovinAdsManager.SplashInitialize(this, new Intent(this, HELPER.class));
        }
    }

    /**
     * Loads the consent form, but shows it only while the status is REQUIRED; any other status
     * goes straight to fetchData. It is called from the consent update callback in onCreate and
     * again after a dismissal without consent.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(this, new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
            @Override
            public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                SplashActivity.this.consentForm = consentForm;
                if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                    consentForm.show(SplashActivity.this, new ConsentForm.OnConsentFormDismissedListener() {
                        @Override
                        public void onConsentFormDismissed(FormError formError) {
                            // The status is read again after dismissal because showing the form
                            // may have changed it.
                            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                fetchData();
                                Log.d(TAG, "onConsentFormDismissed: OBTAINED");
                            } else {
                                // Reloads after a dismissal without consent, so the form
                                // reappears while the status stays REQUIRED. Once it changes,
                                // the else branch below calls fetchData.
                                loadForm();
                            }
                        }
                    });
                } else {
                    // A status other than REQUIRED, for example NOT_REQUIRED or OBTAINED, skips
                    // showing the form.
                    Log.d(TAG, "onConsentFormLoadSuccess: else");
                    fetchData();
                }
            }
        }, new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
            @Override
            public void onConsentFormLoadFailure(FormError formError) {
                // A load failure does not retry the form and moves on to the ID download.
                Log.d(TAG, "onConsentFormLoadFailure: " + formError);
                fetchData();
            }
        });
    }

}

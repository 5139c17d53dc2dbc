package com.velrono.android.module.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.network.io.VelronoPerference;
import com.velrono.android.lib.R;

/**
 * The launcher. Until the user agrees to the privacy policy it shows the agreement; agreeing
 * stores it and initialises the app.
 */
public class MainActivity extends Activity {
    static final String PRIVACY_AGREEMENT = "user_has_allowed_privacy_agreement";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final View privacyPanel = findViewById(R.id.privacy_panel);
        if (VelronoPerference.getBoolean(this, PRIVACY_AGREEMENT, false)) {
            privacyPanel.setVisibility(View.GONE);
            return;
        }
        findViewById(R.id.privacy_agree).setOnClickListener(v -> {
            VelronoPerference.saveBoolean(this, PRIVACY_AGREEMENT, true);
            VelronoApplication.instance.getApplicationProxy().reinitWhenPrivacyAgree();
            privacyPanel.setVisibility(View.GONE);
        });
    }
}

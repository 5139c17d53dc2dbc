package com.velrono.android.module.main;

import android.os.Bundle;
import android.view.View;

import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.network.io.VelronoPerference;
import com.velrono.android.basicarc.ui.activity.base.BaseSherlockActivity;
import com.velrono.android.lib.R;
import com.velrono.android.module.main.brick.model.BrickModel;
import com.velrono.android.module.main.brick.ui.BrickMainFragment;

/**
 * The launcher. Until the user agrees to the privacy policy it shows the agreement; agreeing
 * stores it and initialises the app. Then it shows the main page; opened by a link with a pos
 * parameter ("cats"), the page asks the backend for that section.
 */
public class MainActivity extends BaseSherlockActivity {
    static final String PRIVACY_AGREEMENT = "user_has_allowed_privacy_agreement";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final View privacyPanel = findViewById(R.id.privacy_panel);
        if (VelronoPerference.getBoolean(this, PRIVACY_AGREEMENT, false)) {
            privacyPanel.setVisibility(View.GONE);
            showMainPage();
            return;
        }
        findViewById(R.id.privacy_agree).setOnClickListener(v -> {
            VelronoPerference.saveBoolean(this, PRIVACY_AGREEMENT, true);
            VelronoApplication.instance.getApplicationProxy().reinitWhenPrivacyAgree();
            privacyPanel.setVisibility(View.GONE);
            showMainPage();
        });
    }

    private void showMainPage() {
        BrickModel.setPos(getIntent().getStringExtra("pos"));
        if (getFragmentManager().findFragmentById(R.id.main_content) == null) {
            getFragmentManager().beginTransaction().add(R.id.main_content, new BrickMainFragment()).commitNow();
        }
    }
}

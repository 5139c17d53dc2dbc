package com.velrono.android.module.nativepage;

import android.os.Bundle;
import android.widget.TextView;

import com.velrono.android.basicarc.ui.activity.base.BaseSherlockActivity;

import java.util.TreeSet;

/**
 * The app's native pages, opened by the scheme path /app/show/native: it shows the page it was
 * opened with (its name and parameters, one "key: value" a line).
 */
public class NativePageActivity extends BaseSherlockActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder text = new StringBuilder();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : new TreeSet<>(extras.keySet())) {
                text.append(key).append(": ").append(extras.get(key)).append('\n');
            }
        }
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
    }
}

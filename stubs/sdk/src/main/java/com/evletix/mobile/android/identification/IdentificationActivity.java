// Stand-in for the identification SDK's capture screen (photos of the face and of the ID document), which Maven Central
// does not serve: it shows the step, and answers its caller as the SDK does (200 photos taken, 449 with (true, "")
// when the person cancels to choose another way); the verification itself stays with the identification back end.
package com.evletix.mobile.android.identification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evletix.mobile.android.identification.api.model.IdentificationConfig;

import kotlin.Pair;

public class IdentificationActivity extends Activity {

    public static Intent createIntent(Context context, IdentificationConfig config) {
        return new Intent(context, IdentificationActivity.class).putExtra("config", config);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        TextView step = new TextView(this);
        step.setText("Take a photo of your face, then of your ID document.");
        screen.addView(step);
        Button take = new Button(this);
        take.setText("Take photos");
        take.setOnClickListener(v -> answer(200, null));
        screen.addView(take);
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> answer(449, new Intent().putExtra("Response", new Pair<>(true, ""))));
        screen.addView(cancel);
        setContentView(screen);
    }

    private void answer(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }
}

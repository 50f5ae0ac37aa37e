/*
 * Shows the error screen for a failed ID capture. The binding receives this activity as its
 * userVerification variable, so the layout can route the get-in-touch click to getInTouchClicked,
 * which opens HelpActivity. Tapping textView closes the screen. An optional intent extra replaces
 * the background of relativeLayout.
 */
package com.evletix.wealth.userverification.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.databinding.UserVerificationBinding;
import com.evletix.wealth.my360.base.view.activity.WealthActivity;
import com.evletix.wealth.my360.contactus.view.HelpActivity;
import com.evletix.wealth.userverification.GetInTouchListener;

public class CaptureIdErrorScreenActivity extends WealthActivity implements GetInTouchListener {

    @Override
    public void getInTouchClicked(View view) {
        Intent intent = new Intent(this, HelpActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil both sets the content view and returns the binding, so no separate
        // setContentView call is needed.
        UserVerificationBinding binding = DataBindingUtil.setContentView(this,
                LayoutIds.activity_capture_id_error);
        binding.setUserVerification(this);

        binding.textView.setOnClickListener(view -> supportFinishAfterTransition());

        // The extra is a drawable resource id; -1 marks it as absent, e.g. an intent without the
        // extra yields -1 and the layout's own background stays.
        int setBackgroundDrawable = getIntent().getIntExtra("setBackgroundDrawable", -1);

        /* Use the background drawable passed in the intent, if any */
        if (setBackgroundDrawable != -1)
            binding.relativeLayout.setBackgroundResource(setBackgroundDrawable);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Home behaves like the text tap and closes the screen through the transition-aware
        // finish.
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

package com.evletix.mobile.common.android.widget.bar.view.components;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ratio bar on screen: a ratio set after it has been laid out widens the foreground on the next frame. */
@RunWith(RobolectricTestRunner.class)
public class HorizontalRatioBarViewTest {

    @Test
    public void aRatioSetAfterLayoutWidensTheForeground() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HorizontalRatioBarView bar = new HorizontalRatioBarView(activity);
        bar.backgroundView.setMinimumWidth(200);
        activity.setContentView(bar);
        shadowOf(Looper.getMainLooper()).idle();

        bar.setHorizontalBarRatio(0.5f);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(100, bar.foregroundView.getWidth());
    }
}

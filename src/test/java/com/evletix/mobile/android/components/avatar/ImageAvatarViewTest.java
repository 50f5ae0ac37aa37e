package com.evletix.mobile.android.components.avatar;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.evletix.wealth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The avatar that downloads its image: each download shows its placeholder first. */
@RunWith(RobolectricTestRunner.class)
public class ImageAvatarViewTest {

    @Test
    public void aSecondDownloadWithTheSamePlaceholderShowsIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImageAvatarView avatar = new ImageAvatarView(activity);

        avatar.setImageToDownload("http://127.0.0.1:9/first.png", R.drawable.icn_chevron_right_tertiary);
        // Starting the next download clears the first one's image.
        avatar.setImageToDownload("http://127.0.0.1:9/second.png", R.drawable.icn_chevron_right_tertiary);

        assertTrue(avatar.hasImage());
    }
}

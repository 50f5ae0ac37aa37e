/*
 * An avatar that shows a bitmap downloaded with Glide. Until an image is set, it shows a filled
 * primary-colour circle with the initials of a name in white. setImageToDownload formats the
 * initials, cancels any earlier request and starts a new one; its target passes the loaded bitmap
 * to the inherited setBitmapToDisplay. Once hasImage is true, drawContent defers to the image
 * drawing in ImageAvatarView. The text size is recomputed from screen density on every size
 * change.
 */
package com.evletix.mobile.android.components.avatar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evletix.mobile.android.components.designdrive.DesignDriveExtensionsKt;
import com.evletix.mobile.android.components.module.Colors;

/**
 * Avatar view which can either display an image or text.
 */
public class ImageWithTextAvatarView extends ImageAvatarView {

  private final Paint circlePaint;

  private final Paint textPaint;

  private String text = "";

  /**
   * Separate from the private field of the same name in ImageAvatarView, so only requests started
   * by this class are cleared here.
   */
  private CustomTarget imageTarget;

  private final InitialsFormatter initialsFormatter = new InitialsFormatter();

  public ImageWithTextAvatarView(Context ctx) {
    this(ctx, null, 0);
  }

  public ImageWithTextAvatarView(Context ctx, AttributeSet attrs) {
    this(ctx, attrs, 0);
  }

  public ImageWithTextAvatarView(Context ctx, AttributeSet attrs, int style) {
    super(ctx, attrs, style);

    circlePaint = new Paint();
    circlePaint.setAntiAlias(true);
    circlePaint.setStyle(Paint.Style.FILL);
    circlePaint.setColor(
        ContextCompat.getColor(getContext(), Colors.white_label_primary_color));

    textPaint = new Paint();
    textPaint.setAntiAlias(true);
    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setColor(
        ContextCompat.getColor(getContext(), Colors.white_label_white_color));
    textPaint.setTextAlign(Paint.Align.CENTER);

    DesignDriveExtensionsKt.applyDesignDriveBackground(this);
  }

  // ************************************************************************
  // AvatarView

  @Override
  protected void drawContent(Canvas canvas) {
    if (hasImage()) {
      super.drawContent(canvas);
    } else {
      // Draw circle
      float centerX = (float) getWidth() / 2;
      float centerY = (float) getHeight() / 2;
      // The radius is half the width, so in a non-square view the circle is sized by the width.
      final float radius = centerX;
      canvas.drawCircle(centerX, centerY, radius, circlePaint);

      // Shifts the baseline so the text's vertical centre sits on centerY. Ascent is negative:
      // ascent -30 and descent 8, for example, put the baseline 11 px below the centre.
      final float baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2;

      // Draw text
      canvas.drawText(text, centerX, baseline, textPaint);
    }
  }

  // ************************************************************************
  // Protected

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // SP: Scale to pixel density (to support variety of devices).
    textPaint.setTextSize(getResources().getDisplayMetrics().densityDpi * 0.1f);
  }

  // ************************************************************************
  // Public

  /**
   * Sets the image loaded from a URL into the view.
   *
   * @param imageUrl the url of the image.
   * @param name the name to be displayed if the image can't be loaded.
   */
  public void setImageToDownload(String imageUrl, String name) {
    // The initials are set before the request starts, so they are ready to draw while no image is
    // present.
    text = initialsFormatter.format(name);

    if (imageTarget != null) {
      // Cancels the earlier request and drops its image so the new initials can show.
      com.bumptech.glide.Glide.with(getContext().getApplicationContext()).clear(imageTarget);
    }

    // Uses the application context, so the request follows the application's lifecycle rather than
    // the hosting screen's.
    com.bumptech.glide.Glide
        .with(getContext().getApplicationContext())
        .asBitmap()
          .load(imageUrl)
        .into(imageTarget = new CustomTarget() {

          @Override
          public void
          onLoadCleared(Drawable drawable) {
            // Called when the request is cleared; with a null drawable, hasImage becomes false and
            // the initials are drawn again.
            setDrawableToDisplay(drawable);
          }

          @Override
          public void onResourceReady(Object resource, Transition transition) {
            onBitmapReady((Bitmap) resource, transition);
          }

          public void onBitmapReady(Bitmap bitmap, Transition transition) {
            setBitmapToDisplay(bitmap);
          }
        });

    // Redraws now so the new initials can appear before any bitmap arrives.
    invalidate();
  }
}

package com.evletix.mobile.android.components.avatar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evletix.mobile.android.components.designdrive.DesignDriveExtensionsKt;

/**
 * Avatar view which displays a downloaded image.
 */
public class ImageAvatarView extends BaseAvatarView {

  private Drawable imageDrawable;

  @DrawableRes
  private int imageResId;

  private int imagePadding = 0;

  private CustomTarget imageTarget;

  public ImageAvatarView(Context ctx) {
    this(ctx, null, 0);
  }

  public ImageAvatarView(Context ctx, AttributeSet attrs) {
    this(ctx, attrs, 0);
  }

  public ImageAvatarView(Context ctx, AttributeSet attrs, int style) {
    super(ctx, attrs, style);
    DesignDriveExtensionsKt.applyDesignDriveBackground(this);
  }

  @SuppressWarnings("ConstantConditions")
  private static Drawable copyDrawable(Drawable source) {
    // A mutated copy keeps state changes made here from reaching other drawables built from the
    // same resource; without a constant state the source is used as is.
    return source.getConstantState() != null
        ? source.getConstantState().newDrawable().mutate() : source;
  }

  // ************************************************************************
  // Private

  /**
   * Adjusts the drawable bounds so it fits in the view.
   */
  private void updateBounds() {
    // Nothing to lay out until a drawable is set.
    if (imageDrawable == null) {
      return;
    }

    // We fit the image in the view.
    Point proportionBounds =
        getFitSize(new Point(imageDrawable.getMinimumWidth(), imageDrawable.getMinimumHeight()),
            new Point(getWidth() - (imagePadding * 2), getHeight() - (imagePadding * 2)));

    // find the point to center it
    int left = (int) ((float) getWidth() / 2 - (float) proportionBounds.x / 2);
    int top = (int) ((float) getHeight() / 2 - (float) proportionBounds.y / 2);
    // Fits the drawable inside the padded area and centres it; e.g. 200 x 100 px into a 100 x 100
    // px view with 10 px padding: container 80 x 80, scale 0.4, result 80 x 40 at left 10, top 30.
    imageDrawable.setBounds(new Rect(left, top, left + proportionBounds.x,
        top + proportionBounds.y));
    invalidate();
  }

  /**
   * Returns numerator / denominator; a zero denominator gives Infinity rather than throwing, since
   * this is double division.
   */
  private static double getAspectRatio(int denominator, int numerator) {
    return ((double) numerator) / denominator;
  }

  private static double getFitScale(Point scaleResolution, Point containerResolution) {
    double scale = 1;
    if (scaleResolution != null && containerResolution != null) {
      double scaleW = getAspectRatio(scaleResolution.x, containerResolution.x);
      double scaleH = getAspectRatio(scaleResolution.y, containerResolution.y);
      // The smaller ratio keeps both sides inside the container; it can exceed 1, so small images
      // are enlarged.
      scale = Math.min(scaleH, scaleW);
    }
    return scale;
  }

  /**
   * Gets a point with the scaled size of the image so that it fits in the container resolution.
   *
   * @param scaleResolution     real resolution of the object scaled
   * @param containerResolution real resolution of where the object is meant to show
   */
  private static Point getFitSize(Point scaleResolution, Point containerResolution) {
    // Sizes are truncated to whole pixels after scaling.
    final double scale = getFitScale(scaleResolution, containerResolution);
    Point result = new Point(scaleResolution.x, scaleResolution.y);
    result.x = (int) (((double) result.x) * scale);
    result.y = (int) (((double) result.y) * scale);
    return result;
  }

  // ************************************************************************
  // BaseAvatarView

  @Override
  protected void drawContent(Canvas canvas) {
    if (hasImage()) {
      imageDrawable.draw(canvas);
    }
  }

  // ************************************************************************
  // Package

  boolean hasImage() {
    return imageDrawable != null;
  }

  // ************************************************************************
  // Protected

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    // Bounds depend on the view size, so they are recomputed after every size change.
    super.onSizeChanged(w, h, oldw, oldh);
    updateBounds();
  }

  // ************************************************************************
  // Public

  /**
   * Sets bitmap to be displayed.
   *
   * @param bitmapToDisplay to be displayed
   */
  synchronized public void setBitmapToDisplay(Bitmap bitmapToDisplay) {
    setDrawableToDisplay(new BitmapDrawable(getResources(), bitmapToDisplay));
  }

  /**
   * Synchronized drawable resource image changer.
   *
   * @param imageResId resource to be set.
   */
  synchronized public void setDrawableResourceToDisplay(@DrawableRes int imageResId) {
    // Asking again for the id already showing does nothing; another drawable set in between clears
    // the id, so the resource is shown again.
    if (this.imageResId == imageResId) {
      return;
    }

    imageDrawable = copyDrawable(ContextCompat.getDrawable(getContext(), imageResId));
    this.imageResId = imageResId;
    updateBounds();
  }

  /**
   * Sets the drawable to be displayed in the view.
   *
   * @param drawableToDisplay can be <code>null</code>.
   */
  synchronized public void setDrawableToDisplay(@Nullable Drawable drawableToDisplay) {
    imageDrawable = drawableToDisplay;
    imageResId = 0;
    updateBounds();
  }

  /**
   * Set image padding - buffer from view edge.
   */
  public void setImagePadding(@DimenRes int dimen) {
    // The padding applies on each side, so the fitting area shrinks by twice this value.
    imagePadding = (int) getResources().getDimension(dimen);
    updateBounds();
  }

  /**
   * Sets the image loaded from a URL into the view.
   *
   * @param imageUrl the url of the image.
   * @param placeholder drawable resource placeholder.
   */
  public void
  setImageToDownload(String imageUrl, @DrawableRes int placeholder) {
    if (imageTarget != null) {
      // Cancels the earlier request so its image can't replace this one; it also drops that image.
      com.bumptech.glide.Glide.with(getContext()).clear(imageTarget);
    }
    // The placeholder is shown at once and stays until a callback below replaces it.
    setDrawableResourceToDisplay(placeholder);

    com.bumptech.glide.Glide
        .with(getContext())
        .asBitmap()
        .load(imageUrl)
        .into(imageTarget = new CustomTarget() {

          @Override
          public void
          onLoadCleared(Drawable drawable) {
            setDrawableToDisplay(drawable);
          }

          @Override
          public void onResourceReady(Object resource, Transition transition) {
            // The resource passed to onResourceReady is cast to Bitmap and shown in place of the placeholder.
            onBitmapReady((Bitmap) resource, transition);
          }

          public void onBitmapReady(Bitmap bitmap, Transition transition) {
            setBitmapToDisplay(bitmap);
          }
        });
  }
}

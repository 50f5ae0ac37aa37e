/*
 * Builds a list row with up to three HTML-capable text lines, a chevron, a divider, a result image
 * and an avatar slot. The constructor runs init, which inflates the layout, looks up the child
 * views, then applies XML attributes ending with a text avatar made from line one. setupAvatar
 * decides which avatar subclass is shown, reusing the current one when its type already fits, and
 * always re-adds it to avatarLayout with the stored click listener, so a listener survives an
 * avatar swap.
 */
package com.evletix.mobile.common.android.elements.avatarmultilineview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.evletix.mobile.android.components.avatar.BaseAvatarView;
import com.evletix.mobile.android.components.avatar.ImageAvatarView;
import com.evletix.mobile.android.components.avatar.ImageWithTextAvatarView;
import com.evletix.mobile.android.components.avatar.TextAvatarView;
import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobile.android.components.module.Dimensions;
import com.evletix.mobile.common.android.CommonIds;
import com.evletix.mobile.common.android.CommonLayouts;
import com.evletix.mobile.common.android.CommonStyleables;

import java.util.List;

public class AvatarMultiLineView extends LinearLayout {

	private RelativeLayout container;
	private TextView lineOneView;
	private TextView lineTwoView;
	private TextView lineThreeView;
	private ImageView chevron;
	private BaseAvatarView avatarView;
	private ImageView resultImage;
	private FrameLayout avatarFrame;
	private View divider;
	private LinearLayout avatarLayout;
	/**
	 * Kept apart from avatarView so that each new avatar instance gets it too.
	 */
	private View.OnClickListener avatarClickListener;

	public BaseAvatarView getAvatarView() {
		return avatarView;
	}

	/**
	 * Besides line one, the value goes to the avatar when it is a TextAvatarView, so that avatar's
	 * text follows line one; other avatar kinds ignore it.
	 */
	@BindingAdapter("lineOne")
	public static void setLineOne(final AvatarMultiLineView avatarMultiLineView, final String value) {
		setLineText(avatarMultiLineView.getLineOneTextView(), value);

		avatarMultiLineView.updateTextAvatar(value);
	}

	@BindingAdapter("lineThree")
	public static void setLineThree(final AvatarMultiLineView avatarMultiLineView, final String value) {
		setLineText(avatarMultiLineView.getLineThreeTextView(), value);
	}

	@BindingAdapter("lineTwo")
	public static void setLineTwo(final AvatarMultiLineView avatarMultiLineView, final String value) {
		setLineText(avatarMultiLineView.getLineTwoTextView(), value);
	}

	private void updateTextAvatar(final String value) {
		if (avatarView instanceof TextAvatarView) {
			final TextAvatarView textAvatarView = (TextAvatarView) avatarView;
			textAvatarView.setTextToDisplay(value);
		}
	}

	/**
	 * Must run after init's view lookups, since every step here writes to those views.
	 */
	private void applyAttributes(AttributeSet attrs) {
		TypedArray a = getContext().obtainStyledAttributes(attrs, CommonStyleables.AvatarMultiLineView);

		try {

			//@formatter:off
			chevron.setVisibility(		                    a.getInt(  CommonStyleables.AvatarMultiLineView_chevronVisibility,         GONE    ));
			divider.setVisibility(		                    a.getInt(  CommonStyleables.AvatarMultiLineView_dividerVisibility,         GONE    ));

			setLineText(lineOneView,                        a.getString(CommonStyleables.AvatarMultiLineView_lineOne                           ));
			setLineText(lineTwoView,                        a.getString(CommonStyleables.AvatarMultiLineView_lineTwo                           ));
			setLineText(lineThreeView,                      a.getString(CommonStyleables.AvatarMultiLineView_lineThree                         ));
			setContainerBackground(                         a.getDrawable(CommonStyleables.AvatarMultiLineView_containerBackground             ));

			//@formatter:on

			setupAvatar(null, 0, lineOneView.getText().toString(), null);
		} finally {
			// In finally so the TypedArray is returned even if a setter throws.
			a.recycle();
		}
	}

	private void updateAvatarClickListener() {
		avatarView.setOnClickListener(avatarClickListener);
		// Clearing the listener also makes the avatar non-clickable.
		avatarView.setClickable(avatarClickListener != null);
	}

	/**
	 * Null or empty hides the line and keeps its old text; otherwise the value is parsed as HTML,
	 * so bold tags in it render as bold text, and the line is shown.
	 */
	private static void setLineText(final TextView textView, final String value) {
		if (TextUtils.isEmpty(value)) {
			textView.setVisibility(GONE);
			return;
		}

		textView.setText(Html.fromHtml(value));
		textView.setVisibility(VISIBLE);
	}

	/**
	 * A subclass may return another layout, but it must hold every id that init looks up.
	 */
	@LayoutRes
	protected int getLayout() {
		return CommonLayouts.avatar_multi_line_layout;
	}

	/**
	 * Branch order: a non-null contentDescription means a downloaded avatar, else a non-zero
	 * drawableId a drawable avatar, else a text avatar showing imageUrl as its text;
	 * setAvatarIcon(icon, null) thus reaches setupImageAvatar.
	 */
	private void setupAvatar(String contentDescription, int drawableId, String imageUrl, List<Integer> gradient) {

		if (contentDescription != null) {
			createAvatarView(contentDescription, drawableId, imageUrl);
		} else if (drawableId != 0) {
			setupImageAvatar(drawableId, gradient);
		} else {
			setupAvatarForText(imageUrl);
		}

		updateAvatarClickListener();

		// -1 is MATCH_PARENT both ways, so the avatar fills avatarLayout.
		LayoutParams params = new LayoutParams(-1, -1);
		avatarView.setLayoutParams(params);
		// Clearing first keeps one avatar in the slot and detaches a reused instance, as adding a
		// view that still has a parent throws IllegalStateException.
		avatarLayout.removeAllViews();
		avatarLayout.addView(avatarView);
	}

	/**
	 * Always a fresh view: ImageAvatarView when a drawable id is given, else
	 * ImageWithTextAvatarView with imageUrl.
	 */
	private void createAvatarView(String contentDescription, int drawableId, String imageUrl) {
		if (drawableId != 0) {
			ImageAvatarView imageAvatarView = new ImageAvatarView(getContext());
			imageAvatarView.setImageToDownload(contentDescription, drawableId);
			avatarView = imageAvatarView;
		} else {
			ImageWithTextAvatarView imageWithTextAvatarView = new ImageWithTextAvatarView(getContext());
			imageWithTextAvatarView.setImageToDownload(contentDescription, imageUrl);
			avatarView = imageWithTextAvatarView;
		}
	}

	/**
	 * Reuses the current avatar if it is already an ImageAvatarView, otherwise replaces it.
	 */
	private void setupImageAvatar(int drawableId, List<Integer> gradient) {
		if (avatarView instanceof ImageAvatarView) {
			((ImageAvatarView) avatarView).setDrawableResourceToDisplay(drawableId);
			((ImageAvatarView) avatarView).setImagePadding(Dimensions.default_padding);

			// The gradient needs at least two entries; the first two are resolved as color
			// resources and any more are ignored.
			if (gradient != null && gradient.size() >= 2) {
				((ImageAvatarView) avatarView).setGradientStyle(
						ContextCompat.getColor(getContext(), gradient.get(0)),
						ContextCompat.getColor(getContext(), gradient.get(1)));
			}
		} else {
			ImageAvatarView imageAvatarView = new ImageAvatarView(getContext());
			imageAvatarView.setDrawableResourceToDisplay(drawableId);
			imageAvatarView.setImagePadding(Dimensions.default_padding);

			if (gradient != null && gradient.size() >= 2) {
				imageAvatarView.setGradientStyle(
						ContextCompat.getColor(getContext(), gradient.get(0)),
						ContextCompat.getColor(getContext(), gradient.get(1)));
			}

			avatarView = imageAvatarView;
		}
	}

	/**
	 * Setting a background can replace the view's padding with the drawable's own, so the row
	 * keeps its spacing whatever background is set; null removes the background.
	 */
	private void setContainerBackground(@Nullable Drawable background) {
		// Save padding so it can be restored
		int paddingStart = container.getPaddingLeft();
		int paddingTop = container.getPaddingTop();
		int paddingEnd = container.getPaddingRight();
		int paddingBottom = container.getPaddingBottom();

		container.setBackground(background);

		// Restore the saved padding
		container.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
	}

	/**
	 * Only a newly made TextAvatarView gets setColor with the white label color; a reused one just
	 * gets the new text.
	 */
	private void setupAvatarForText(String imageUrl) {
		if (avatarView instanceof TextAvatarView) {
			TextAvatarView textAvatarView = (TextAvatarView) avatarView;
			textAvatarView.setTextToDisplay(imageUrl);
		} else {
			TextAvatarView textAvatarView = new TextAvatarView(getContext());
			textAvatarView.setColor(ContextCompat.getColor(getContext(), Colors.white_label_primary_color));
			textAvatarView.setTextToDisplay(imageUrl);
			avatarView = textAvatarView;
		}
	}

	protected void init(AttributeSet attrs) {
		this.setOrientation(VERTICAL);

		// With attachToRoot true, inflate returns this view, so the lookups below search the whole
		// inflated tree.
		View inflatedView = LayoutInflater.from(getContext()).inflate(getLayout(), this, true);

		container = inflatedView.findViewById(CommonIds.avatar_multi_line_container);
		lineOneView = inflatedView.findViewById(CommonIds.avatar_multi_line_line_one);
		lineTwoView = inflatedView.findViewById(CommonIds.avatar_multi_line_line_two);
		lineThreeView = inflatedView.findViewById(CommonIds.avatar_multi_line_line_three);
		chevron = inflatedView.findViewById(CommonIds.avatar_multi_line_chevron);
		resultImage = inflatedView.findViewById(CommonIds.avatar_multi_line_result_image);
		avatarFrame = inflatedView.findViewById(CommonIds.avatar_multi_line_avatar_container);
		divider = inflatedView.findViewById(CommonIds.avatar_multi_line_divider);
		avatarLayout = inflatedView.findViewById(CommonIds.avatar_multi_line_avatar);

		applyAttributes(attrs);
	}

	public TextView getLineOneTextView() {
		return lineOneView;
	}

	public TextView getLineThreeTextView() {
		return lineThreeView;
	}

	public TextView getLineTwoTextView() {
		return lineTwoView;
	}

	/**
	 * A resourceId of 0 falls through to the text branch, which is given null as its text.
	 */
	public void setAvatarIcon(@DrawableRes int resourceId, @Nullable List<Integer> gradient) {
		setupAvatar(null, resourceId, null, gradient);
	}

	public void setChevronClickListener(View.OnClickListener listener) {
		chevron.setOnClickListener(listener);
	}

	public void setChevronResource(@DrawableRes int resourceId) {
		chevron.setImageResource(resourceId);
	}

	public void setChevronVisibility(boolean visible) {
		chevron.setVisibility(visible ? VISIBLE : GONE);
	}

	public void setContainerBackgroundResource(@DrawableRes int background) {
		Drawable drawable = null;
		// Id 0 clears the background instead of looking up a drawable.
		if (background != 0) {
			drawable = ContextCompat.getDrawable(getContext(), background);
		}

		setContainerBackground(drawable);
	}

	public void setDividerVisibility(boolean visible) {
		divider.setVisibility(visible ? VISIBLE : GONE);
	}

	public void setImageResult(@DrawableRes int resource) {
		// 0 is ignored, leaving the previous image in place.
		if (resource != 0) {
			resultImage.setImageResource(resource);
		}
	}

	public void setOnAvatarClickListener(@Nullable View.OnClickListener listener) {
		this.avatarClickListener = listener;

		updateAvatarClickListener();
	}

	/**
	 * With null attributes, chevron and divider start GONE and all three lines hidden.
	 */
	public AvatarMultiLineView(Context context) {
		this(context, null);
	}

	public AvatarMultiLineView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AvatarMultiLineView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.init(attrs);
	}
}

/*
 * Shows a bottom sheet holding a radio group built from an ordered map of option ids to labels,
 * with the button whose id matches checkedId pre-checked. A checked change, or a tap on that
 * pre-checked button, reaches the registered listener at most once, and every such event posts a
 * dismissal 300 ms later on the handler. Options must be filled before setupDialog runs, because
 * the buttons are built only there.
 */
package com.evletix.mobile.common.android.widget.bottomsheet.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evletix.mobile.common.android.aims.util.transform.DimensionConverter;
import com.evletix.mobile.common.android.CommonLayouts;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bottom sheet that shows its options as a group of radio buttons and dismisses itself shortly after a choice is made.
 */
@SuppressWarnings("unused")
public class RadioGroupBottomSheetDialogFragment extends BottomSheetDialogFragment
                                                 implements RadioGroup.OnCheckedChangeListener,
                                                            View.OnClickListener
{

    /**
     * Converted from 8 dp and used both as the margin on every side of each button and as its left
     * and right padding.
     */
    static final         int                     ITEM_MARGIN    = DimensionConverter.dpToPx(8);
    /**
     * Shared by every button: the width matches the parent, the height wraps the content, and the
     * margins are set in the static block below.
     */
    static final         RadioGroup.LayoutParams LAYOUT_PARAMS  = new RadioGroup.LayoutParams(-1, -2);
    RadioGroup.OnCheckedChangeListener checkedChangeListener;
    /**
     * Starts at MIN_VALUE, which leaves no button pre-checked unless an option uses that id.
     */
    int                                      checkedId      = Integer.MIN_VALUE;
    /**
     * LinkedHashMap keeps insertion order, so the buttons appear in the order the options were
     * added.
     */
    final Map<Integer, String> options        = new LinkedHashMap<>();
    final Handler              handler;

    static
    {
        LAYOUT_PARAMS.setMargins(ITEM_MARGIN, ITEM_MARGIN, ITEM_MARGIN, ITEM_MARGIN);
    }

    /**
     * Default constructor.
     */
    public RadioGroupBottomSheetDialogFragment()
    {
        this(new Handler());
    }

    /**
     * Creates the fragment with the given handler.
     *
     * @param handler the Handler to use for delayed dismissal
     */
    RadioGroupBottomSheetDialogFragment(final Handler handler)
    {
        super();
        this.handler = handler;
    }

    private void scheduleDismiss()
    {
        // Each qualifying event posts its own runnable, so several quick events queue several
        // dismiss calls.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                RadioGroupBottomSheetDialogFragment.this.dismiss();
            }
        }, 300);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCheckedChanged(final RadioGroup group, final int checkedId)
    {
        final RadioGroup.OnCheckedChangeListener listener = checkedChangeListener;

        if (listener != null)
        {
            listener.onCheckedChanged(group, checkedId);
            // Cleared after the first report, so later events still dismiss the sheet but no
            // longer reach the listener.
            checkedChangeListener = null;
        }
        scheduleDismiss();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(final View view)
    {
        if (view instanceof RadioButton && view.getParent() instanceof RadioGroup)
        {
            // Clicking a radio button that is already checked fires no checked change, so the
            // click reports the stored id itself.
            onCheckedChanged((RadioGroup) view.getParent(), checkedId);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setupDialog(final Dialog dialog, final int style)
    {
        super.setupDialog(dialog, style);

        final RadioGroup view =
                (RadioGroup) dialog.getLayoutInflater().inflate(CommonLayouts.fragment_radio_button_bottom_sheet, null);
        final Context context = getContext();

        for (Map.Entry<Integer, String> option : options.entrySet())
        {
            final AppCompatRadioButton child = new AppCompatRadioButton(context);
            final Integer              id    = option.getKey();

            child.setId(id);
            child.setText(option.getValue());
            child.setPadding(ITEM_MARGIN, 0, ITEM_MARGIN, 0);

            // re-selecting the already checked option still reports it
            if (id == checkedId)
            {
                child.setChecked(true);
                child.setOnClickListener(this);
            }
            view.addView(child, LAYOUT_PARAMS);
        }
        view.setOnCheckedChangeListener(this);
        dialog.setContentView(view);
    }
}

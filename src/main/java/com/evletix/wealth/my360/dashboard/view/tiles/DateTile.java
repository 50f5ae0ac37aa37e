/*
 * Dashboard tile that shows a date and time. bindToBinding stores the DatedTextBinding and asks
 * DateTileViewModel to load, and the view model reports through updateDate, which hands the date
 * and both formatters to the binding.
 */
package com.evletix.wealth.my360.dashboard.view.tiles;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.wealth.my360.dashboard.viewmodel.DateTileViewModel;
import com.evletix.wealth.my360.databinding.DatedTextBinding;
import com.evletix.wealth.my360.factory.DashboardViewModelFactory;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTile extends BindableItem implements DateTileUpdater{

    /**
     * Locale.ENGLISH fixes month names; the pattern gives a two-digit day, three-letter month and
     * four-digit year.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    /**
     * HH is 24-hour time, so 2 pm shows as 14:00.
     */
    private final DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    private DateTileViewModel viewModel;

    @Nullable
    private DatedTextBinding binding;

    public DateTile(DashboardViewModelFactory factory) {
        viewModel = factory.createSummaryViewModel(this);
    }

    @Override
    public void updateDate(Date date) {
        // binding must be set, so updateDate is valid only between bindToBinding and unbind.
        binding.setDate(date);
        binding.setDateFormat(dateFormat);
        binding.setTimeFormat(timeFormat);
        binding.executePendingBindings();
    }

    @Override
    public int getViewType() {
        return 6;
    }

    @Override
    public void bind(ViewDataBinding binding) {
        bindToBinding((DatedTextBinding) binding);
    }

    @Override
    public void unbind() {
        binding = null;
    }

    public void bindToBinding(DatedTextBinding b) {
        binding = b;
        // binding is stored before load so an updateDate callback has a target.
        viewModel.load();
        b.executePendingBindings();
    }
}

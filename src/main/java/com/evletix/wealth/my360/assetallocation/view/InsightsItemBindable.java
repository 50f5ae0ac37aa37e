/*
 * Binds one asset allocation card and handles its insight icon. Bind pushes the component, an
 * onshore flag, the click owner under two variable names and this item as insights handler into
 * the layout. Clicking the icon starts an endlessly repeating rotation. showMessage then stops it,
 * builds a fresh InsightsRepository from service factories, looks up the insight by key and shows
 * it in a popup when one is found. Equality and hash code use position, component and owner
 * together.
 */
package com.evletix.wealth.my360.assetallocation.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.logging.LoggerFactory;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.model.wealth.wi.wealthclient.services.WealthClientServices;
import com.evletix.wealth.common.features.insights.Insight;
import com.evletix.wealth.common.spi.WealthChannelProfileRepositoryImpl;
import com.evletix.wealth.my360.AnimRes;
import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.base.ComponentClickListener;
import com.evletix.wealth.my360.factory.ServiceProviderFactory;
import com.evletix.wealth.my360.insights.InsightsListener;
import com.evletix.wealth.my360.insights.InsightsRepository;
import com.evletix.wealth.my360.model.Component;
import com.evletix.wealth.my360.widget.InsightPopup;

import java.lang.ref.WeakReference;

public class InsightsItemBindable extends BindableItem implements InsightsListener
{
	private final Component component;
	private final ComponentClickListener owner;
	/**
	 * Tab position: 0 selects the combined layout, 1 marks the card as onshore, and any other
	 * value uses the domicile item layout.
	 */
	private final int position;

	public InsightsItemBindable(
		final int position,
		final Component component,
		final ComponentClickListener owner)
	{
		this.position = position;
		this.component = component;
		this.owner = owner;
	}

	@Override
	public void bind(final ViewDataBinding binding)
	{
		binding.setVariable(BR.component, component);
		// Only position 1 binds onshore as true; positions 0 and 2 bind false.
		binding.setVariable(BR.onshore, (position == 1) ? true : false);
		// The net wealth card reads the listener under its name, the other cards under the view model's.
		binding.setVariable(BR.listener, owner);
		binding.setVariable(BR.viewModel, owner);
		binding.setVariable(BR.insights, this);
		binding.executePendingBindings();
	}

	@Override
	public void unbind()
	{
	}

	@Override
	public int getViewType()
	{
		// Position 0 gives view type 1 (combined layout) and every other position gives 2
		// (domicile item layout), matching keys in AssetAllocationComponents.
		return (position == 0) ? 1 : 2;
	}

	@Override
	public boolean equals(final Object oIn)
	{
		boolean equals = false;

		if (this == oIn)
			equals = true;
		else if ((oIn == null) || (getClass() != oIn.getClass()) )
			equals =  false;
		else
		{
			final InsightsItemBindable that = (InsightsItemBindable)oIn;

			if (position != that.position)
				equals = false;
			else
			{
				// Two null components count as equal; owners are compared only once the components
				// match.
				equals = (component != null) ? component.equals(that.component) : that.component == null;

				if (equals)
					equals = (owner != null) ? owner.equals(that.owner) : that.owner == null;
			}
		}

		return equals;
	}

	@Override
	public int hashCode()
	{
		// Mixes the same three fields that equals compares, so equal items hash alike.
		int result = position;

		result = 31 * result + ((component != null) ? component.hashCode() : 0);
		result = 31 * result + ((owner != null) ? owner.hashCode() : 0);

		return result;
	}

	@Override
	public void attachView(final WeakReference <View> weakView)
	{
		// Stops any rotation left running by onInsightClicked on the reattached view; a null or
		// cleared reference is ignored.
		if (weakView != null)
		{
			final View view = weakView.get();
			if (view == null)
			{
				return;
			}
			view.clearAnimation();
		}
	}

	@Override
	public void showMessage(final WeakReference <View> weakView, final String message)
	{
		if (weakView != null)
		{
			final View view = weakView.get();
			if (view == null)
			{
				return;
			}
			// Stops the spinner started by onInsightClicked before the lookup begins.
			view.clearAnimation();

			// A new services object and repository are built on every call, with nothing kept
			// between messages.
			final WealthClientServices services =
				ServiceProviderFactory.createWealthClientServices(
					SbgServicesFactory.getService(),
					LoggerFactory.getLogger(),
					SessionRepositoryFactory.create()
				);

			final ChannelProfileRepositoryImpl channelRepo = new ChannelProfileRepositoryImpl();

			final InsightsRepository insightsRepository =
				new InsightsRepository(
					services,
					LoggerFactory.getLogger(),
					new WealthChannelProfileRepositoryImpl(channelRepo));

			// The message string serves as the insight key; a null result means no popup is shown.
			final Insight insight = insightsRepository.findInsightByKey(message);

			bindInsight(view, insight, view.getContext());
		}
	}

	@Override
	public void bindInsight(final View view, final Insight insightData, final Context activity)
	{
		// With no insight found, nothing appears and the rotation stopped earlier stays stopped.
		if (insightData != null)
			new InsightPopup(
				view,
				insightData.getData(),
				insightData.getUrl(),
				insightData.getFriendlyName(),
				activity);
	}

	@Override
	public void onInsightClicked(final View v)
	{
		final Animation rotate = AnimationUtils.loadAnimation(v.getContext(), AnimRes.rotate);
		// INFINITE repeats keep the icon spinning until attachView or showMessage clears the
		// view's animation.
		rotate.setRepeatCount(Animation.INFINITE);
		v.startAnimation(rotate);
	}
}

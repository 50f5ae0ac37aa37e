/*
 * Shows a list of savings goals in RecyclerView cards, one card per goal. onCreateViewHolder
 * inflates a card and stores the parent's context. onBindViewHolder hands off to bindGoal, which
 * fills the text fields and toggles the amount fields. It then sets the avatar and status through
 * helpers that read the stored context. A tap on a card reports that card's goal and its
 * just-invest flag to the listener given at construction.
 */
package com.evletix.mobile.android.robo.saveandinvest

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evletix.mobile.android.robo.DrawableResources
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.databinding.GoalItemBinding
import com.evletix.mobile.android.robo.goal.model.GoalStatus
import com.evletix.mobile.android.robo.util.CurrencyFormat
import com.evletix.mobile.android.robo.util.DurationFormat
import com.evletix.model.wealth.wi.goalsaver.Goal

class GoalCardAdapter(
  private val goals: List<Goal>?,
  private val goalCardClickedListener: GoalCardClickedListener
) : RecyclerView.Adapter<GoalCardAdapter.GoalViewHolder>() {

  /**
   * Set from the parent in onCreateViewHolder. RecyclerView creates a holder before binding it, so
   * the bind helpers find this already set.
   */
  private lateinit var context: Context

  class GoalViewHolder(val binding: GoalItemBinding) : RecyclerView.ViewHolder(binding.root)

  /**
   * INVISIBLE rather than GONE keeps the space the amount fields take, so just-invest cards keep
   * their row height.
   */
  private fun hideDetails(holder: GoalViewHolder) {
    holder.binding.tvGoalAmount.visibility = View.INVISIBLE
    holder.binding.tvGoalAmountDescription.visibility = View.INVISIBLE
  }

  /**
   * A null goal, a null type, or any code other than the four listed gets the general goal avatar;
   * for example goalType "3" gets avatar_general_goal.
   */
  private fun bindAvatar(goal: Goal?, holder: GoalViewHolder) {
    // Goal types are identified by numeric codes
    val avatarResId = when (goal?.goalType) {
      "0" -> DrawableResources.avatar_holiday
      "1" -> DrawableResources.avatar_renovate
      "6" -> DrawableResources.avatar_just_invest
      "7" -> DrawableResources.avatar_your_own
      else -> DrawableResources.avatar_general_goal
    }
    holder.binding.goalImg.setImageDrawable(
      ContextCompat.getDrawable(context, avatarResId)
    )
  }

  /**
   * Compares the goal's status string with each GoalStatus value's status in turn. The first match
   * sets the label text, banner background and investment-number visibility.
   */
  private fun bindStatus(goal: Goal?, holder: GoalViewHolder) {
    val status = goal?.goalStatus
    when {
      // Only ACTIVE and MATURED show the investment number, formatted into the investment_number
      // string.
      status == GoalStatus.ACTIVE.status -> {
        holder.binding.tvGoalStatus.text = context.getString(StringResources.goal_status_active)
        holder.binding.tvGoalStatus.setBackgroundResource(DrawableResources.banner_green)
        holder.binding.tvInvestmentNumber.visibility = View.VISIBLE
        holder.binding.tvInvestmentNumber.text =
          context.getString(StringResources.investment_number, goal?.investmentNumber)
      }

      // Each branch sets the visibility itself because a recycled holder may still show the number
      // from an earlier ACTIVE or MATURED goal.
      status == GoalStatus.IN_PROGRESS.status -> {
        holder.binding.tvGoalStatus.text = context.getString(StringResources.goal_status_in_progress)
        holder.binding.tvInvestmentNumber.visibility = View.GONE
        holder.binding.tvGoalStatus.setBackgroundResource(DrawableResources.banner_orange)
      }

      status == GoalStatus.PENDING.status -> {
        holder.binding.tvGoalStatus.text = context.getString(StringResources.goal_status_pending)
        holder.binding.tvInvestmentNumber.visibility = View.GONE
        holder.binding.tvGoalStatus.setBackgroundResource(DrawableResources.banner_purple)
      }

      status == GoalStatus.SAVED.status -> {
        holder.binding.tvGoalStatus.text = context.getString(StringResources.goal_status_saved)
        holder.binding.tvInvestmentNumber.visibility = View.GONE
        holder.binding.tvGoalStatus.setBackgroundResource(DrawableResources.banner_blue)
      }

      status == GoalStatus.WAITING_APPROVAL.status -> {
        holder.binding.tvGoalStatus.text = context.getString(StringResources.goal_status_waiting_approval)
        holder.binding.tvInvestmentNumber.visibility = View.GONE
        holder.binding.tvGoalStatus.setBackgroundResource(DrawableResources.banner_waiting_approval)
      }

      status == GoalStatus.REJECTED.status -> {
        holder.binding.tvGoalStatus.text = context.getString(StringResources.goal_status_rejected)
        holder.binding.tvInvestmentNumber.visibility = View.GONE
        holder.binding.tvGoalStatus.setBackgroundResource(DrawableResources.banner_rejected)
      }

      status == GoalStatus.STANLIB_REJECTED.status -> {
        holder.binding.tvGoalStatus.text = context.getString(StringResources.goal_status_stanlib_rejected)
        holder.binding.tvInvestmentNumber.visibility = View.GONE
        holder.binding.tvGoalStatus.setBackgroundResource(DrawableResources.banner_stanlib_rejected)
      }

      status == GoalStatus.MATURED.status -> {
        holder.binding.tvGoalStatus.text = context.getString(StringResources.goal_status_matured)
        holder.binding.tvInvestmentNumber.visibility = View.VISIBLE
        holder.binding.tvInvestmentNumber.text =
          context.getString(StringResources.investment_number, goal?.investmentNumber)
        holder.binding.tvGoalStatus.setBackgroundResource(DrawableResources.banner_matured)
      }
    }
  }

  private fun showDetails(holder: GoalViewHolder) {
    holder.binding.tvGoalAmount.visibility = View.VISIBLE
    holder.binding.tvGoalAmountDescription.visibility = View.VISIBLE
  }

  private fun bindGoal(holder: GoalViewHolder, position: Int) {
    val goal = goals?.get(position)
    // Goal type "6" marks a just-invest goal. A null goal or null type gives false, since Kotlin's
    // nullable String equals returns false when only the receiver is null.
    val justInvest = goal?.goalType.equals("6")

    holder.binding.tvGoalDescription.text = goal?.goalDescription
    holder.binding.tvGoalAmount.text = CurrencyFormat.formatRand(goal?.targetFund)
    holder.binding.tvGoalDuration.text = DurationFormat.format(goal?.goalTerm)

    // The listener receives the goal captured for this bind, so a recycled card reports whichever
    // goal it last showed.
    holder.itemView.setOnClickListener { goalCardClickedListener.onGoalCardClicked(goal, justInvest) }

    // Both branches set visibility, because a holder can move between just-invest and other goals
    // when it is recycled.
    if (justInvest) {
      hideDetails(holder)
    } else {
      showDetails(holder)
    }

    bindAvatar(goal, holder)
    bindStatus(goal, holder)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalViewHolder {
    context = parent.context
    val binding = GoalItemBinding.inflate(LayoutInflater.from(parent.context))
    return GoalViewHolder(binding)
  }

  /**
   * goals must be non-null by the time the RecyclerView asks for the count, or the !! throws
   * NullPointerException.
   */
  override fun getItemCount() = goals!!.size

  override fun onBindViewHolder(holder: GoalViewHolder, position: Int) {
    bindGoal(holder, position)
  }

  /**
   * Called from each card's click handler with the bound goal, which may be null, and whether its
   * type is "6".
   */
  interface GoalCardClickedListener {
    fun onGoalCardClicked(goal: Goal?, justInvest: Boolean)
  }

  companion object
}

/*
 * Shows a flat list of SectionOrRow items in which section headers and goal rows are mixed.
 * getItemViewType, onCreateViewHolder and onBindViewHolder each branch on the same isRow flag, so
 * the holder type always matches the cast in the bind methods. A header row shows only its section
 * text. A goal row shows an avatar picked from its GoalType, its title, and an insight icon only
 * when hasInsight is true. Taps on the row go to GoalClickListener.onGoalClick, and taps on the
 * insight icon go to onInsightClick with that item's insight key.
 */
package com.evletix.mobile.android.robo.goal.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobile.android.robo.DrawableResources
import com.evletix.mobile.android.robo.databinding.ReachGoalItemBinding
import com.evletix.mobile.android.robo.databinding.ReachGoalSectionBinding
import com.evletix.mobile.android.robo.goal.model.GoalType
import com.evletix.mobile.android.robo.goal.model.SectionOrRow

class ReachGoalRecyclerAdapter(
    private val data: List<SectionOrRow>,
    private val context: Context,
    private val onGoalClickListener: GoalClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The result of the super call is discarded. A row maps to view type 1 and a header maps to 0,
     * and onCreateViewHolder depends on these exact numbers.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return if (data[position].isRow) {
            1
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only type 0 produces a section holder; any other value, including an unexpected one,
        // inflates a goal row.
        return if (viewType == 0) {
            SectionViewHolder(
                ReachGoalSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            RowViewHolder(
                ReachGoalItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * This branches on isRow instead of the holder's class, which works only because
     * getItemViewType uses the same flag. If the two ever disagree, the casts in the bind methods
     * throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = data[position]
        if (item.isRow) {
            bindRowViewHolder(holder, item)
        } else {
            bindSectionViewHolder(holder, item)
        }
    }

    private fun bindSectionViewHolder(holder: RecyclerView.ViewHolder, item: SectionOrRow) {

        val viewHolder = holder as SectionViewHolder
        viewHolder.sectionView.text = item.section
    }

    private fun bindRowViewHolder(holder: RecyclerView.ViewHolder, item: SectionOrRow) {
        val viewHolder = holder as RowViewHolder

        // The avatar is set as the view background, not as the image source, so the image view's
        // own tint settings do not apply to it.
        val bg = goalIconFor(item.goalType)
        viewHolder.iconView.background = bg

        viewHolder.titleView.text = item.goalTitle
        if (item.hasInsight) {
            viewHolder.insightView.visibility = View.VISIBLE
            ImageViewCompat.setImageTintList(
                viewHolder.insightView,
                ColorStateList.valueOf(
                    ContextCompat.getColor(context, Colors.white_label_primary_color)
                )
            )
            viewHolder.insightView.setOnClickListener {
                // The key is read from item.insightKey only at tap time, using the item captured
                // when this holder was bound.
                onGoalClickListener.onInsightClick(viewHolder.insightView, item.insightKey.key)
            }
        }


        // Visibility is written for both cases because holders are reused. Without the GONE
        // branch, a row would still show the insight icon left over from an earlier item.
        viewHolder.insightView.visibility = if (!item.hasInsight) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // The whole row root receives this listener. Taps on the insight icon are handled by its
        // own listener set above.
        viewHolder.container.setOnClickListener {
            onGoalClickListener.onGoalClick(item)
        }
    }


    /**
     * Four goal types have their own avatar. Every other GoalType value falls through to the
     * general goal avatar.
     */
    private fun goalIconFor(goalType: GoalType): Drawable? {
        return when (goalType) {
            GoalType.OWN_GOAL -> ResourcesCompat.getDrawable(
                context.resources,
                DrawableResources.avatar_your_own,
                null
            )
            GoalType.HOLIDAY -> ResourcesCompat.getDrawable(
                context.resources,
                DrawableResources.avatar_holiday,
                null
            )
            GoalType.HOME_IMPROVEMENTS -> ResourcesCompat.getDrawable(
                context.resources,
                DrawableResources.avatar_renovate,
                null
            )
            GoalType.GROW_MONEY -> ResourcesCompat.getDrawable(
                context.resources,
                DrawableResources.avatar_just_invest,
                null
            )
            else -> ResourcesCompat.getDrawable(
                context.resources,
                DrawableResources.avatar_general_goal,
                null
            )
        }
    }

    /**
     * The child views are looked up once from the binding when the holder is created, so binding a
     * row does not search the layout again.
     */
    class RowViewHolder(itemView: ReachGoalItemBinding) : RecyclerView.ViewHolder(itemView.root) {
        val container: RelativeLayout = itemView.root
        val iconView: AppCompatImageView = itemView.ivGoalIcon
        val titleView: AppCompatTextView = itemView.tvGoalTitle
        val insightView: AppCompatImageView = itemView.ivInsight
    }

    class SectionViewHolder(itemView: ReachGoalSectionBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val sectionView: AppCompatTextView = itemView.tvGoalSection
    }

    /**
     * onInsightClick receives the tapped icon view, for example to anchor a popup, together with
     * the insight key string. onGoalClick receives the whole row item.
     */
    interface GoalClickListener {
        fun onInsightClick(view: View, insightKey: String)
        fun onGoalClick(goalItem: SectionOrRow)
    }
}

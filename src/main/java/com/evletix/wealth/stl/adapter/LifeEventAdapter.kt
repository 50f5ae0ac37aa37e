/*
 * Shows a fixed list of LifeEvent rows in a RecyclerView and reports which one was tapped.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder passes the item at that
 * position, together with the caller's click callback, to the holder. The holder fills in the
 * image, title and content and sends taps on the whole row back through the callback.
 */
package com.evletix.wealth.stl.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evletix.wealth.databinding.StlLifeEventItemBinding
import com.evletix.wealth.stl.model.LifeEvent

class LifeEventAdapter(
    private val lifeEvents: List<LifeEvent>,
    private val adapterOnClick: (LifeEvent) -> Unit
) : RecyclerView.Adapter<LifeEventAdapter.LifeEventViewHolder>() {

    class LifeEventViewHolder(private val binding: StlLifeEventItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindLifeEvent(lifeEvent: LifeEvent, adapterOnClick: (LifeEvent) -> Unit) = with(binding) {
            // The listener is set again on every bind, so a recycled row drops its old listener
            // and reports the item it now shows.
            rootView.setOnClickListener {
                adapterOnClick(lifeEvent)
            }
            // The drawable is looked up at runtime by the name in lifeEvent.image, within this
            // app's package; an unknown name makes getIdentifier return 0, which leaves the view
            // with no background.
            optionImage.setBackgroundResource(
                itemView.context.resources.getIdentifier(
                    lifeEvent.image,
                    "drawable", itemView.context.packageName
                )
            )
            optionTitle.text = lifeEvent.title
            optionContent.text = lifeEvent.content
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifeEventViewHolder {
        val binding = StlLifeEventItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return LifeEventViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LifeEventViewHolder, position: Int) {
        holder.bindLifeEvent(lifeEvents[position], adapterOnClick)
    }

    override fun getItemCount(): Int {
        return lifeEvents.size
    }
}

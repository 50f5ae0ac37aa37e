/*
 * Shows a list of risk funds in a RecyclerView, all as vertical cards or all as horizontal tiles,
 * and keeps one of them highlighted as the selection. Each holder's bind names the fund, takes
 * text colours, icon and fill from the fund's risk level through resolveIndicatorColor and
 * resolveIconResource, and sets click listeners. Taps go through updateSelection, which moves
 * selectedPosition, asks RecyclerView to rebind the old and new rows so they restyle, and reports
 * the position to the caller. The vertical card also has an info panel, open on the selected card,
 * and a learn-more button that passes the fund's fact sheet to the caller.
 */
package com.evletix.mobile.android.robo.invest.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.RoboColors
import com.evletix.mobile.android.robo.DrawableResources
import com.evletix.mobile.android.robo.RoboStrings
import com.evletix.mobile.android.robo.databinding.ProductViewHorizontalListBinding
import com.evletix.mobile.android.robo.databinding.ProductViewVerticalListBinding
import com.evletix.mobile.android.robo.invest.model.RiskFund
import com.evletix.mobile.android.robo.riskprofile.FundViewDataCatalog

class RiskFundAdapter(
    productList: List<RiskFund>,
    private val useVerticalLayout: Boolean,
    private var selectedPosition: Int,
    private val onProductLearnMoreClicked: (String) -> Unit,
    private val onProductClicked: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in onCreateViewHolder and read by every bind, so a holder must be created before any
     * bind runs, which RecyclerView does.
     */
    private lateinit var context: Context
    /**
     * Indexed by adapter position in onBindViewHolder and in the learn-more click, and its size is
     * the item count.
     */
    private val products = productList
    private val fundViewDataMap = FundViewDataCatalog.getAll()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val mInflater = LayoutInflater.from(context)
        // View type 1 builds the vertical card and any other value builds the horizontal tile,
        // matching what getItemViewType returns.
        return if (viewType == 1) {
            val binding = ProductViewVerticalListBinding.inflate(mInflater, parent, false)
            VerticalViewHolder(binding)
        } else {
            val binding = ProductViewHorizontalListBinding.inflate(mInflater, parent, false)
            HorizontalViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            (holder as VerticalViewHolder).bind(products[position])
        } else {
            (holder as HorizontalViewHolder).bind(products[position])
        }
    }

    override fun getItemCount(): Int = products.size

    /**
     * Every row gets the same type, so a list never mixes the two layouts.
     */
    override fun getItemViewType(position: Int) = if (useVerticalLayout) 1 else 0

    inner class HorizontalViewHolder(private val binding: ProductViewHorizontalListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(fund: RiskFund) {
            // Removes every occurrence of "Fund", so "Growth Fund" shows as "Growth " with its
            // trailing space kept.
            binding.productName.text = fund.fundShortName.replace("Fund", "")
            // The risk level is used directly as an index into the risk_type string array, so it
            // must lie inside that array or this throws.
            binding.riskTitle.text = context.resources.getStringArray(RoboStrings.risk_type)[fund.risk.level]

            (binding.productBottomColorView.background as? GradientDrawable)?.setColor(
                ContextCompat.getColor(context, resolveIndicatorColor(fund.risk.level))
            )

            val defaultLayerDrawable = binding.productContainer.background as? LayerDrawable
            // If the container background is not a LayerDrawable, or the background layer is not a
            // GradientDrawable, the fill colour below is skipped and only text and icon change.
            val productLayerDrawable = defaultLayerDrawable?.findDrawableByLayerId(IdResources.background_layer)

            // Compared on every bind, so the rebinds requested by updateSelection move the
            // highlight: the selected row gets white text, the selected icon and a risk-coloured
            // fill, and other rows get grey text and a white fill.
            if (selectedPosition == bindingAdapterPosition) {
                binding.productName.setTextColor(ContextCompat.getColor(context, Colors.white_label_white_color))
                binding.riskTitle.setTextColor(ContextCompat.getColor(context, Colors.white_label_white_color))
                binding.productImage.setImageResource(resolveIconResource(fund.risk.level, true))

                if (productLayerDrawable is GradientDrawable) {
                    productLayerDrawable.setColor(
                        ContextCompat.getColor(context, resolveIndicatorColor(fund.risk.level))
                    )
                }
            } else {
                binding.productName.setTextColor(ContextCompat.getColor(context, Colors.white_label_dark_grey_color))
                binding.riskTitle.setTextColor(ContextCompat.getColor(context, Colors.white_label_light_grey_color))
                binding.productImage.setImageResource(resolveIconResource(fund.risk.level))

                if (productLayerDrawable is GradientDrawable) {
                    productLayerDrawable.setColor(ContextCompat.getColor(context, Colors.white_label_white_color))
                }
            }

            binding.productContainer.setOnClickListener {
                // The position is read when the tap happens, not when bind ran, so a row that has
                // moved still reports its current position.
                updateSelection(bindingAdapterPosition)
            }
        }
    }

    inner class VerticalViewHolder(private val binding: ProductViewVerticalListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(fund: RiskFund) {
            // Local to this bind and reset to false on every rebind, so the panel state lives only
            // until the row is bound again.
            var isExpanded = false
            // Only the fund with id 12 keeps "Fund" in its name and shows its own description
            // instead of the risk description.
            val isWiseway = fund.fundId == 12

            binding.productName.text = if (isWiseway) fund.fundShortName else fund.fundShortName.replace("Fund", "")
            binding.riskTitle.text = context.resources.getStringArray(RoboStrings.risk_type)[fund.risk.level]

            (binding.productStartColorView.background as? GradientDrawable)?.setColor(
                ContextCompat.getColor(context, resolveIndicatorColor(fund.risk.level))
            )

            val defaultLayerDrawable = binding.productContainer.background as? LayerDrawable
            val productLayerDrawable = defaultLayerDrawable?.findDrawableByLayerId(IdResources.background_layer)

            if (selectedPosition == bindingAdapterPosition) {
                binding.productName.setTextColor(ContextCompat.getColor(context, Colors.white_label_white_color))
                binding.riskTitle.setTextColor(ContextCompat.getColor(context, Colors.white_label_white_color))
                binding.productImage.setImageResource(resolveIconResource(fund.risk.level, true))

                if (productLayerDrawable is GradientDrawable) {
                    productLayerDrawable.setColor(
                        ContextCompat.getColor(context, resolveIndicatorColor(fund.risk.level))
                    )
                }
            } else {
                binding.productName.setTextColor(ContextCompat.getColor(context, Colors.white_label_dark_grey_color))
                binding.riskTitle.setTextColor(ContextCompat.getColor(context, Colors.white_label_light_grey_color))
                binding.productImage.setImageResource(resolveIconResource(fund.risk.level))

                if (productLayerDrawable is GradientDrawable) {
                    productLayerDrawable.setColor(ContextCompat.getColor(context, Colors.white_label_white_color))
                }
            }

            binding.productContainer.setOnClickListener {
                updateSelection(bindingAdapterPosition)
            }

            // On an unselected item the chevron selects it; on the selected item it toggles the info panel.
            binding.chevronContainer.setOnClickListener {
                run {
                    if (selectedPosition != bindingAdapterPosition) {
                        updateSelection(bindingAdapterPosition)
                    } else {
                        // The flag starts false while the selected card starts expanded, so the
                        // first tap collapses and sets it true and the next tap expands again;
                        // each tap swaps the panel.
                        if (isExpanded) {
                            expand()
                        } else collapse()
                        isExpanded = !isExpanded
                    }
                }
            }

            binding.infoLayout.tvContent.text = if (isWiseway) {
                fund.fundDescription
            } else {
                fund.risk.description
            }

            // The selected card always opens with its panel visible and every other card with it
            // hidden, whatever the flag held before the rebind.
            if (selectedPosition == bindingAdapterPosition) {
                expand()
            } else {
                collapse()
            }

            binding.infoLayout.tvLearnMoreButton.setOnClickListener {
                // Reads the fund at the current position when tapped, not the fund passed to bind.
                onProductLearnMoreClicked(products[bindingAdapterPosition].fundFactSheet)
            }
        }

        private fun collapse() {
            binding.chevronIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context, DrawableResources.icn_chevron_down
                )
            )
            binding.chevronIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    Colors.white_label_primary_color
                )
            )
            // GONE removes the panel from layout, so the card shrinks instead of leaving a blank
            // space.
            binding.infoLayout.root.visibility = View.GONE
        }

        private fun expand() {
            binding.chevronIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    DrawableResources.icn_chevron_up
                )
            )
            binding.chevronIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    Colors.white_label_white_color
                )
            )
            binding.infoLayout.root.visibility = View.VISIBLE
        }
    }

    private fun resolveIndicatorColor(riskIndex: Int): Int {
        // When the lookup for this risk level yields null, the first risk indicator colour is
        // used.
        val viewData = fundViewDataMap[riskIndex]
        return viewData?.color ?: RoboColors.risk_indicator_color_1
    }

    private fun resolveIconResource(riskIndex: Int, isSelected: Boolean = false): Int {
        val viewData = fundViewDataMap[riskIndex]
        // Falls back to the low-risk icons when no view data exists for the level, choosing the
        // selected or unselected version by the flag.
        return if (isSelected) {
            viewData?.selectedImage ?: DrawableResources.ic_img_low_risk_selected
        } else {
            viewData?.unselectedImage ?: DrawableResources.icn_low_risk
        }
    }

    private fun updateSelection(position: Int) {
        val previousPosition = selectedPosition
        selectedPosition = position
        // Both rows are rebound so the old one loses its highlight and the new one gains it; when
        // they are the same row it is simply rebound, which also reopens a vertical card's panel.
        notifyItemChanged(previousPosition)
        notifyItemChanged(selectedPosition)
        // The caller hears of the tap after the adapter state has changed.
        onProductClicked(position)
    }
}

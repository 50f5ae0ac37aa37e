/*
 * Shows a fixed list of accounts in a RecyclerView, one row per account, with an avatar, the
 * display name, the account number masked by AccountNumberMasker and the available balance.
 * onCreateViewHolder inflates the row layout and caches its views in AccountViewHolder, and
 * onBindViewHolder passes each row to bindAccount. bindAccount picks one of three avatar styles: a
 * tick for the selected account, a squared avatar when the redesign feature is on, or an icon with
 * a gradient otherwise. Clicks go to an optional listener, which can be set or replaced at any
 * time.
 */
package com.evletix.mobile.common.android.widget.accountselector.list.adapter

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evletix.mobile.android.components.avatar.ImageAvatarView
import com.evletix.mobile.android.components.module.Dimensions
import com.evletix.mobile.common.android.AppStrings
import com.evletix.mobile.common.android.CommonIds
import com.evletix.mobile.common.android.CommonLayouts
import com.evletix.mobile.common.android.aims.util.Mapper
import com.evletix.mobile.common.android.aims.util.function.SquaredImageAvatarBuilder
import com.evletix.mobile.common.android.features.SbgFeature
import com.evletix.mobile.common.android.util.AccountColors
import com.evletix.mobile.common.android.util.AccountDisplayName
import com.evletix.mobile.common.android.util.maskcardnumber.AccountNumberMasker
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.util.CurrencyFormatter
import com.evletix.model.framework.banking.Account
import com.evletix.model.framework.banking.AccountType

/**
 * selectedAccountId is compared with each account's accountUniqueId; the two mappers turn an
 * AccountType into an icon resource and a list of colour resources.
 */
class AccountSelectorAdapter(
    private val accountTypeIconMapper: Mapper<AccountType, Int>,
    private val accounts: List<Account>,
    private val selectedAccountId: String,
    private val accountTypeColorMapper: Mapper<AccountType, List<Int>>,
    private val squaredImageAvatarBuilder: SquaredImageAvatarBuilder
) :
    RecyclerView.Adapter<AccountSelectorAdapter.AccountViewHolder>() {


    /**
     * Stays null until setOnAccountSelectedListener is called, and while it is null row clicks do
     * nothing.
     */
    private var listener: OnAccountSelectedListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        val view = LayoutInflater.from(parent.context).inflate(
            CommonLayouts.account_selector_list_item,
            parent,
            false
        )
        return AccountViewHolder(view)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        bindAccount(holder, position)
    }

    override fun getItemCount(): Int {
        return accounts.size
    }

    /**
     * Holders are recycled, so every branch sets the visibility of both avatar views; without that
     * a reused row could still show the other style's avatar.
     */
    private fun bindAccount(accountViewHolder: AccountViewHolder, position: Int) {
        val account = accounts[position]
        val context = accountViewHolder.itemView.context
        val name: String =
            AccountDisplayName.getDisplayName(account)

        // TextUtils.equals also counts two nulls as equal, so a null accountUniqueId does not
        // throw here.
        if (TextUtils.equals(selectedAccountId, account.accountUniqueId)) {
            accountViewHolder.avatarView.setDisplayMode(TICK_ICON_MODE)
            accountViewHolder.avatarView.setColor(
                AccountColors.getAccountColor(
                    context, account.accountType
                )
            )
            accountViewHolder.squareAvatarView.visibility = View.GONE
            accountViewHolder.avatarView.visibility = View.VISIBLE
        } else if (FeatureToggler.isEnabled(SbgFeature.FEATURE_DCP_REDESIGN_3_0)) {
            // A recycled holder may still hold the avatar from an earlier bind, so it is cleared
            // before the new one is added.
            accountViewHolder.squareAvatarView.removeAllViews()
            accountViewHolder.squareAvatarView.addView(squaredImageAvatarBuilder
                .setAccountType(account.accountType)
                .setAvatarDescriptionRes(AppStrings.account_selector_selectable_account_description).build(context))
            accountViewHolder.squareAvatarView.visibility = View.VISIBLE
            accountViewHolder.avatarView.visibility = View.GONE
        } else {
            // A gradient is applied only when the mapper returns at least two colours, and only
            // the first two are used.
            val colours = accountTypeColorMapper.apply(account.accountType)
            accountViewHolder.avatarView.setDrawableResourceToDisplay(
                accountTypeIconMapper.apply(account.accountType)
            )
            accountViewHolder.avatarView.setImagePadding(Dimensions.default_padding)
            if (colours.size >= 2) {
                accountViewHolder.avatarView.setGradientStyle(
                    ContextCompat.getColor(context, colours[0]),
                    ContextCompat.getColor(context, colours[1])
                )
            }
            accountViewHolder.squareAvatarView.visibility = View.GONE
            accountViewHolder.avatarView.visibility = View.VISIBLE
        }
        accountViewHolder.lineOne.text = name
        // The number is masked for credit cards or for any number that has 16 characters once
        // spaces are removed. For example, "1234 5678 9012 3456" becomes "1234 **** **** 3456",
        // which keeps the first four and last four characters.
        accountViewHolder.lineTwo.text = AccountNumberMasker.maskAccountNumber(account.formattedNumber, account.accountType)
        accountViewHolder.lineThree.text = buildBalanceText(account, context)

        // The listener is read when the click happens, so a listener set after binding still
        // receives clicks from rows already on screen.
        accountViewHolder.itemView.setOnClickListener { listener?.onAccountSelected(account) }
    }

    class AccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView: ImageAvatarView = itemView.findViewById(CommonIds.avatar_view)
        val lineOne: TextView = itemView.findViewById(CommonIds.line_one)
        val lineTwo: TextView = itemView.findViewById(CommonIds.line_two)
        val lineThree: TextView = itemView.findViewById(CommonIds.line_three)
        val squareAvatarView: ViewGroup = itemView.findViewById(CommonIds.square_avatar_view)
    }

    interface OnAccountSelectedListener {
        fun onAccountSelected(account: Account)
    }

    /**
     * The formatted amount is put into the string resource, and Html.fromHtml then turns any
     * markup in that resource into styled text.
     */
    private fun buildBalanceText(account: Account, context: Context): CharSequence {
        return Html.fromHtml(
            context.getString(
                AppStrings.global_label_available_balance_with_amount,
                CurrencyFormatter.formatCurrency(account.availableBalance)
            )
        )
    }

    /**
     * Passing null stops any further selection callbacks.
     */
    fun setOnAccountSelectedListener(listener: OnAccountSelectedListener?) {
        this.listener = listener
    }

    companion object {
        private const val TICK_ICON_MODE = 2
    }

}

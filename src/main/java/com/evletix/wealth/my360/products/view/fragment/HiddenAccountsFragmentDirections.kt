/*
 * Builds NavDirections for two navigation actions through the companion factories, which hide the
 * private direction classes. Each direction pairs a fixed action id from ViewIds with a Bundle
 * that is rebuilt on each read of arguments.
 */
package com.evletix.wealth.my360.products.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evletix.wealth.my360.ViewIds
import com.evletix.wealth.my360.model.products.MyOwnProduct
import java.io.Serializable

/**
 * The private constructor means this class is used only through its companion object.
 */
abstract class HiddenAccountsFragmentDirections private constructor() {
  private data class ActionLinkMyOwnFragmentToDashboardFragment(
    public val activeTab: Int,
  ) : NavDirections {
    public override val actionId: Int =
        ViewIds.action_linkMyOwnFragment_to_dashboardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored under the key "activeTab"; the receiving destination must read the same key.
        result.putInt("activeTab", this.activeTab)
        return result
      }
  }

  private data class ActionLinkMyOwnFragmentToQuickValuationFragment(
    public val argsMyOwnProduct: MyOwnProduct,
  ) : NavDirections {
    public override val actionId: Int =
        ViewIds.action_linkMyOwnFragment_to_quickValuationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is sent as
        // Parcelable. If neither check holds, the exception is thrown when arguments is read, not
        // when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(MyOwnProduct::class.java)) {
          result.putParcelable("args_my_own_product", this.argsMyOwnProduct as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyOwnProduct::class.java)) {
          result.putSerializable("args_my_own_product", this.argsMyOwnProduct as Serializable)
        } else {
          throw UnsupportedOperationException(MyOwnProduct::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionLinkToDashboard(activeTab: Int): NavDirections =
        ActionLinkMyOwnFragmentToDashboardFragment(activeTab)

    public fun actionLinkToQuickValuation(argsMyOwnProduct: MyOwnProduct): NavDirections =
        ActionLinkMyOwnFragmentToQuickValuationFragment(argsMyOwnProduct)
  }
}

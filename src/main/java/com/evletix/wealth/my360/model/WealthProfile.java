/*
 * Holds one snapshot of a customer's wealth as of one date, split into combined, onshore and
 * offshore views for both net wealth and asset allocation, each view being an overview object plus
 * a list of components. The constructor sets every field once, and most getters hand back the
 * stored references as they are. The two single-region asset allocation getters are the exception:
 * each call rewrites fields on its stored overview, forcing a 100/0 percentage split and copying
 * the matching total from the combined asset allocation overview. equals and hashCode both work
 * over all thirteen fields in the same order.
 */
package com.evletix.wealth.my360.model;

import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.wealth.my360.model.assetallocation.AssetAllocationOverview;
import com.evletix.wealth.my360.model.assetallocation.AssetClassComponent;
import com.evletix.wealth.my360.model.netwealth.NetWealthComponent;
import com.evletix.wealth.my360.model.netwealth.NetWealthOverview;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class WealthProfile
{
    private final NetWealthOverview netWealthOverview;
    /**
     * Source of the onshore and offshore totals that the single-region asset allocation getters
     * copy; if it is null, both of those getters throw NullPointerException.
     */
    private final AssetAllocationOverview assetAllocationCombinedOverview;
    private final AssetAllocationOverview assetAllocationOnshoreOverview;
    private final List<NetWealthComponent> netWealthComponents;
    private final NetWealthOverview netWealthOnshoreOverview;
    private final AssetAllocationOverview assetAllocationOffshoreOverview;
    /**
     * Despite its name lacking the word Combined, this is the list exposed by
     * getAssetAllocationCombinedComponents.
     */
    private final List<AssetClassComponent> assetAllocationComponents;
    private final List<AssetClassComponent> assetAllocationOnshoreComponents;
    private final List<AssetClassComponent> assetAllocationOffshoreComponents;
    private final List<NetWealthComponent> netWealthOnshoreComponents;
    private final NetWealthOverview netWealthOffshoreOverview;
    private final List<NetWealthComponent> netWealthOffshoreComponents;
    /**
     * Stored as the caller's own mutable Date instance, with no copy made here.
     */
    private final Date asAtDate;

    /**
     * Assigns each argument straight to its field with no null checks or copies. Parameter order
     * does not follow the field grouping, and several parameters share a type, so a swapped
     * argument still compiles but silently mislabels a view.
     */
    public WealthProfile(NetWealthOverview netWealthOverview,
                         AssetAllocationOverview assetAllocationCombinedOverview,
                         AssetAllocationOverview assetAllocationOnshoreOverview,
                         List<NetWealthComponent> netWealthComponents,
                         NetWealthOverview netWealthOnshoreOverview,
                         AssetAllocationOverview assetAllocationOffshoreOverview,
                         List<AssetClassComponent> assetAllocationComponents,
                         List<AssetClassComponent> assetAllocationOnshoreComponents,
                         List<AssetClassComponent> assetAllocationOffshoreComponents,
                         List<NetWealthComponent> netWealthOnshoreComponents,
                         NetWealthOverview netWealthOffshoreOverview,
                         List<NetWealthComponent> netWealthOffshoreComponents,
                         Date asAtDate)
    {
        this.netWealthOverview = netWealthOverview;
        this.assetAllocationCombinedOverview = assetAllocationCombinedOverview;
        this.assetAllocationOnshoreOverview = assetAllocationOnshoreOverview;
        this.netWealthComponents = netWealthComponents;
        this.netWealthOnshoreOverview = netWealthOnshoreOverview;
        this.assetAllocationOffshoreOverview = assetAllocationOffshoreOverview;
        this.assetAllocationComponents = assetAllocationComponents;
        this.assetAllocationOnshoreComponents = assetAllocationOnshoreComponents;
        this.assetAllocationOffshoreComponents = assetAllocationOffshoreComponents;
        this.netWealthOnshoreComponents = netWealthOnshoreComponents;
        this.netWealthOffshoreOverview = netWealthOffshoreOverview;
        this.netWealthOffshoreComponents = netWealthOffshoreComponents;
        this.asAtDate = asAtDate;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // getClass rather than instanceof means a subclass instance is never equal to a plain
        // WealthProfile, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        WealthProfile profile = (WealthProfile) o;

        // Each check uses the same pattern: a non-null field defers to its own equals, while a
        // null field matches only a null field on the other profile.
        if (netWealthOverview != null ? !netWealthOverview.equals(profile.netWealthOverview) : profile.netWealthOverview != null)
            return false;
        if (assetAllocationCombinedOverview != null ? !assetAllocationCombinedOverview.equals(profile.assetAllocationCombinedOverview) : profile.assetAllocationCombinedOverview != null)
            return false;
        if (netWealthOnshoreOverview != null ? !netWealthOnshoreOverview.equals(profile.netWealthOnshoreOverview) : profile.netWealthOnshoreOverview != null)
            return false;
        if (assetAllocationOnshoreOverview != null ? !assetAllocationOnshoreOverview.equals(profile.assetAllocationOnshoreOverview) : profile.assetAllocationOnshoreOverview != null)
            return false;
        if (assetAllocationOffshoreOverview != null ? !assetAllocationOffshoreOverview.equals(profile.assetAllocationOffshoreOverview) : profile.assetAllocationOffshoreOverview != null)
            return false;
        if (assetAllocationComponents != null ? !assetAllocationComponents.equals(profile.assetAllocationComponents) : profile.assetAllocationComponents != null)
            return false;
        if (assetAllocationOnshoreComponents != null ? !assetAllocationOnshoreComponents.equals(profile.assetAllocationOnshoreComponents) : profile.assetAllocationOnshoreComponents != null)
            return false;
        if (assetAllocationOffshoreComponents != null ? !assetAllocationOffshoreComponents.equals(profile.assetAllocationOffshoreComponents) : profile.assetAllocationOffshoreComponents != null)
            return false;
        if (netWealthComponents != null ? !netWealthComponents.equals(profile.netWealthComponents) : profile.netWealthComponents != null)
            return false;
        if (netWealthOnshoreComponents != null ? !netWealthOnshoreComponents.equals(profile.netWealthOnshoreComponents) : profile.netWealthOnshoreComponents != null)
            return false;
        if (netWealthOffshoreOverview != null ? !netWealthOffshoreOverview.equals(profile.netWealthOffshoreOverview) : profile.netWealthOffshoreOverview != null)
            return false;
        if (netWealthOffshoreComponents != null ? !netWealthOffshoreComponents.equals(profile.netWealthOffshoreComponents) : profile.netWealthOffshoreComponents != null)
            return false;
        // Date.equals compares the millisecond time value, so two distinct Date objects for the
        // same instant count as equal.
        if (asAtDate != null ? !asAtDate.equals(profile.asAtDate) : profile.asAtDate != null)
            return false;

        return true;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it changes this profile's date and
     * its hash code.
     */
    public Date getAsAtDate()
    {
        return asAtDate;
    }

    public List<AssetClassComponent> getAssetAllocationCombinedComponents()
    {
        return assetAllocationComponents;
    }

    public AssetAllocationOverview getAssetAllocationCombinedOverview()
    {
        return assetAllocationCombinedOverview;
    }

    public List<AssetClassComponent> getAssetAllocationOffshoreComponents()
    {
        return assetAllocationOffshoreComponents;
    }

    /**
     * Reads and mutates state on every call: it forces the stored offshore overview to 100%
     * offshore and 0% onshore, then sets its two value totals. Repeated calls write the same
     * values as long as the combined overview is unchanged. It throws NullPointerException if the
     * offshore overview, its total value or the combined overview is null.
     */
    public AssetAllocationOverview getAssetAllocationOffshoreOverview()
    {
        assetAllocationOffshoreOverview.setTotalOffshorePercentage(100.0f);
        assetAllocationOffshoreOverview.setTotalOnshorePercentage(0.0f);

        // The zero onshore amount borrows its currency from the offshore overview's own total
        // value.
        assetAllocationOffshoreOverview.setTotalOnshoreValue(new AmountCurrency(BigDecimal.ZERO, assetAllocationOffshoreOverview.getTotalValue().getCurrency()));
        // The offshore total comes from the combined overview, not from this overview's own total
        // value. For example, if the combined overview reports 700 USD offshore, this overview
        // then reports 700 USD offshore and 0 USD onshore.
        assetAllocationOffshoreOverview.setTotalOffshoreValue(assetAllocationCombinedOverview.getTotalOffshoreValue());

        return assetAllocationOffshoreOverview;
    }

    public List<AssetClassComponent> getAssetAllocationOnshoreComponents()
    {
        return assetAllocationOnshoreComponents;
    }

    /**
     * Mirror of the offshore getter. It mutates the stored onshore overview on each call, forcing
     * a 100% onshore and 0% offshore split, and needs both that overview and the combined overview
     * to be non-null.
     */
    public AssetAllocationOverview getAssetAllocationOnshoreOverview()
    {
        assetAllocationOnshoreOverview.setTotalOnshorePercentage(100.0f);
        assetAllocationOnshoreOverview.setTotalOffshorePercentage(0.0f);

        // The zero offshore amount takes its currency from this overview's own total value. That
        // total must be non-null, or this call throws NullPointerException.
        assetAllocationOnshoreOverview.setTotalOffshoreValue(new AmountCurrency(BigDecimal.ZERO, assetAllocationOnshoreOverview.getTotalValue().getCurrency()));
        // With a combined onshore total of 300 USD and offshore of 700 USD, this overview ends up
        // reporting onshore 300 USD, offshore 0 USD, 100% onshore and 0% offshore.
        assetAllocationOnshoreOverview.setTotalOnshoreValue(assetAllocationCombinedOverview.getTotalOnshoreValue());

        return assetAllocationOnshoreOverview;
    }

    public List<NetWealthComponent> getNetWealthCombinedComponents()
    {
        return netWealthComponents;
    }

    public NetWealthOverview getNetWealthCombinedOverview()
    {
        // Unlike the asset allocation getters, the net wealth overview getters perform no
        // adjustment and return the stored object unchanged.
        return netWealthOverview;
    }

    public List<NetWealthComponent> getNetWealthOffshoreComponents()
    {
        return netWealthOffshoreComponents;
    }

    public NetWealthOverview getNetWealthOffshoreOverview()
    {
        return netWealthOffshoreOverview;
    }

    public List<NetWealthComponent> getNetWealthOnshoreComponents()
    {
        return netWealthOnshoreComponents;
    }

    public NetWealthOverview getNetWealthOnshoreOverview()
    {
        return netWealthOnshoreOverview;
    }

    /**
     * Covers the same fields as equals, so equal profiles produce equal hashes. A field added to
     * or removed from one method must be matched in the other.
     */
    @Override
    public int hashCode()
    {
        // Each step multiplies the running result by 31 and adds the next field's hash, with null
        // adding 0. If every field is null the result stays 0, and int overflow simply wraps.
        int result = netWealthOverview != null ? netWealthOverview.hashCode() : 0;
        result = 31 * result + (assetAllocationCombinedOverview != null ? assetAllocationCombinedOverview.hashCode() : 0);
        result = 31 * result + (netWealthOnshoreOverview != null ? netWealthOnshoreOverview.hashCode() : 0);
        result = 31 * result + (assetAllocationOnshoreOverview != null ? assetAllocationOnshoreOverview.hashCode() : 0);
        result = 31 * result + (assetAllocationOffshoreOverview != null ? assetAllocationOffshoreOverview.hashCode() : 0);
        result = 31 * result + (assetAllocationComponents != null ? assetAllocationComponents.hashCode() : 0);
        result = 31 * result + (assetAllocationOnshoreComponents != null ? assetAllocationOnshoreComponents.hashCode() : 0);
        result = 31 * result + (assetAllocationOffshoreComponents != null ? assetAllocationOffshoreComponents.hashCode() : 0);
        result = 31 * result + (netWealthComponents != null ? netWealthComponents.hashCode() : 0);
        result = 31 * result + (netWealthOnshoreComponents != null ? netWealthOnshoreComponents.hashCode() : 0);
        result = 31 * result + (netWealthOffshoreOverview != null ? netWealthOffshoreOverview.hashCode() : 0);
        result = 31 * result + (netWealthOffshoreComponents != null ? netWealthOffshoreComponents.hashCode() : 0);
        result = 31 * result + (asAtDate != null ? asAtDate.hashCode() : 0);
        return result;
    }
}

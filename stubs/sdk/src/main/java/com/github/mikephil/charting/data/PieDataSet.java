// Stand-in for the unserved MPAndroidChart library: the slices of a pie, each x its index.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float mShift = Utils.convertDpToPixel(18f);

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
        for (int i = 0; i < mValues.size(); i++) {
            mValues.get(i).setX(i);
        }
    }

    @Override
    public DataSet<PieEntry> copy() {
        PieDataSet set = new PieDataSet(mValues, getLabel());
        copy(set);
        set.mShift = mShift;
        return set;
    }

    /** In dp: how far a highlighted slice moves out. */
    public void setSelectionShift(float shift) {
        mShift = Utils.convertDpToPixel(shift);
    }

    public float getSelectionShift() {
        return mShift;
    }
}

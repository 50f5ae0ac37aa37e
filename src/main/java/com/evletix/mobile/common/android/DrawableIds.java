/*
 * Copies eleven drawable resource ids from com.evletix.wealth.R into static fields, read by name
 * through this class. Each field is the same as its resource name.
 */
package com.evletix.mobile.common.android;

import com.evletix.wealth.R;

public abstract class DrawableIds {
    /**
     * Each value is a drawable id for a call such as setImageResource or
     * ContextCompat.getDrawable, and it becomes an image only at that call.
     */
    public static int avatar_customer_profile = R.drawable.avatar_customer_profile;
    public static int avatar_new_explore = R.drawable.avatar_new_explore;
    public static int avatar_unmapped_acc_40 = R.drawable.avatar_unmapped_acc_40;
    public static int delete = R.drawable.delete;
    public static int graph_ucount_circle_outerinx1 = R.drawable.graph_ucount_circle_outerinx1;
    /**
     * The five img_ fields that follow are separate drawables, each with its own id.
     */
    public static int img_confirm_identity = R.drawable.img_confirm_identity;
    public static int img_identity_confirmed = R.drawable.img_identity_confirmed;
    public static int img_identity_documents = R.drawable.img_identity_documents;
    public static int img_identity_failed_1 = R.drawable.img_identity_failed_1;
    public static int img_identity_in_progress = R.drawable.img_identity_in_progress;
    public static int whitelabel_icn_showhide_blue = R.drawable.whitelabel_icn_showhide_blue;
}

/*
 * Binds the views of a small-screen native ad layout to typed fields, with no variables and no
 * observed data. The static table gives each view id a slot in the array that mapBindings fills
 * from the root view, and the private constructor hands those slots to the superclass in its
 * parameter order, with slot 0 as the root NativeAdView. After construction invalidateAll sets one
 * dirty flag and requests a rebind, and executeBindings only clears the flags because nothing is
 * bound.
 */
package starlight.jaehwa.aboutsubnetmask.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import starlight.jaehwa.aboutsubnetmask.R;

public class AdUnifiedSmallScreenBindingImpl extends AdUnifiedSmallScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the array returned by mapBindings; slot 0 is kept for the
        // root, so the indices run 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_stars_small_screen, 1);
        sViewsWithIds.put(R.id.ad_app_icon_small_screen, 2);
        sViewsWithIds.put(R.id.ad_headline_small_screen, 3);
        sViewsWithIds.put(R.id.ad_body_small_screen, 4);
        sViewsWithIds.put(R.id.ad_text_small_screen, 5);
        sViewsWithIds.put(R.id.ad_media_small_screen, 6);
        sViewsWithIds.put(R.id.ad_advertiser_small_screen, 7);
        sViewsWithIds.put(R.id.ad_store_small_screen, 8);
        sViewsWithIds.put(R.id.ad_price_small_screen, 9);
        sViewsWithIds.put(R.id.ad_call_to_action_small_screen, 10);
    }

    public AdUnifiedSmallScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must be one more than the largest slot index in sViewsWithIds, or reading slot 10
        // would go past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdUnifiedSmallScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; this layout registers none, so
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RatingBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
            );
        this.adViewSmallScreen.setTag(null);
        setRootTag(root);
        // Setting flag 0x1 here makes hasPendingBindings return true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces every bit, including the all-ones value from the field
                // initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/


}

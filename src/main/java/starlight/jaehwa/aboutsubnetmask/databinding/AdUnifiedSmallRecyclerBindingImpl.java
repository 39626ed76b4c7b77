/*
 * Binds ad_unified_small_recycler, a layout with no variables. The static id table gives each
 * child view a slot. mapBindings fills a ten-slot array from it, and the private constructor hands
 * the slots to the base class in parameter order. Construction then clears the root's layout tag,
 * attaches the binding to the root and marks everything dirty. Because the layout has no
 * variables, executeBindings only resets mDirtyFlags.
 */
package starlight.jaehwa.aboutsubnetmask.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import starlight.jaehwa.aboutsubnetmask.R;

/**
 * Binding for a native ad row of the history list. It declares no variables and observes nothing,
 * so a binding pass only clears the dirty flag.
 */
public class AdUnifiedSmallRecyclerBindingImpl extends AdUnifiedSmallRecyclerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; a renumbered slot must
        // also be changed in the casts of the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root NativeAdView, found through its tag.
        sViewsWithIds.put(R.id.ad_stars_small, 1);
        sViewsWithIds.put(R.id.ad_app_icon_small, 2);
        sViewsWithIds.put(R.id.ad_headline_small, 3);
        sViewsWithIds.put(R.id.ad_body_small, 4);
        sViewsWithIds.put(R.id.ad_media_small, 5);
        sViewsWithIds.put(R.id.ad_advertiser_small, 6);
        sViewsWithIds.put(R.id.ad_store_small, 7);
        sViewsWithIds.put(R.id.ad_price_small, 8);
        sViewsWithIds.put(R.id.ad_call_to_action_small, 9);
    }

    public AdUnifiedSmallRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus the nine ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdUnifiedSmallRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields; slots are taken out of order to match the base
        // constructor, so bindings[6], the advertiser text, is passed first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RatingBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
            );
        // The root's "layout/..._0" tag has been matched and read by now, so it is cleared;
        // setRootTag then links the root view to this binding.
        this.adViewSmall.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and asks for a rebind, so the first binding pass is scheduled
        // at construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to
        // write it.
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
        // Nothing in this layout is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/


}

/*
 * Binds one HistoryInfo record to a list item card: an IP class label, a bookmark icon, a date,
 * the IP and the subnet, plus a transition name on the card. setHistoryInfo stores the record and
 * sets a dirty bit, then asks for a rebind. executeBindings later takes and clears the dirty bits
 * under a lock and, if any bit in 0x3 is set, pushes the record through the BindingUtilsKt
 * helpers. The constructor calls invalidateAll, so the first binding pass runs even if no record
 * has been set.
 */
package starlight.jaehwa.aboutsubnetmask.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import starlight.jaehwa.aboutsubnetmask.R;

public class ListItemLayoutBindingImpl extends ListItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to fixed slots in the array that mapBindings fills. Slots 0 to 5 hold the
     * bound views, whose tags the constructor clears, and slots 6 to 10 hold these views, which
     * are found by ID.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Constraint_list_item, 6);
        sViewsWithIds.put(R.id.divider2, 7);
        sViewsWithIds.put(R.id.textView_ip_title, 8);
        sViewsWithIds.put(R.id.textView_subnet_title, 9);
        sViewsWithIds.put(R.id.checkBox_delete, 10);
    }

    public ListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, covering slots 0 through 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must line up with the superclass constructor's parameter order. For
        // example, slot 0 is the CardView that becomes cardViewListItem.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.IPClass.setTag(null);
        this.cardViewListItem.setTag(null);
        this.imageViewBookmark.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewIP.setTag(null);
        this.textViewSubnet.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings passes the 0x3 mask even when historyInfo is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits with 0x2; that value is
                // still nonzero and inside the 0x3 mask, so a full pass follows.
                mDirtyFlags = 0x2L;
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
        // 1 is the id this binding uses for historyInfo. Any other id leaves state unchanged and
        // returns false.
        if (1 == variableId) {
            setHistoryInfo((starlight.jaehwa.aboutsubnetmask.database.HistoryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryInfo(@Nullable starlight.jaehwa.aboutsubnetmask.database.HistoryInfo historyInfo) {
        // The field is written before the flag is set, so a binding pass that sees bit 0x1 also
        // reads the new record.
        this.mHistoryInfo = historyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setHistoryInfo call that arrives during
        // the pass sets the flags again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long mHistoryInfoHistoryId = 0;
        java.lang.String historyCardTransitionName = null;
        starlight.jaehwa.aboutsubnetmask.database.HistoryInfo mHistoryInfo = this.mHistoryInfo;


        // After setHistoryInfo the flags are 0x1, and 0x1 & 0x3 is nonzero, so this branch runs.
        // If the record is null, its id reads as 0 and the transition name is formatted with 0.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read historyInfo != null ? historyInfo.historyId : 0
                    mHistoryInfoHistoryId = (mHistoryInfo != null) ? mHistoryInfo.getHistoryId() : 0L;


                    // read @{@string/history_card_transition_name(historyInfo.historyId)}
                    historyCardTransitionName = cardViewListItem.getResources().getString(R.string.history_card_transition_name, mHistoryInfoHistoryId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The helpers receive the record as is, including null, and decide what each view
            // shows.
            starlight.jaehwa.aboutsubnetmask.utils.BindingUtilsKt.setInfoClass(this.IPClass, mHistoryInfo);
            starlight.jaehwa.aboutsubnetmask.utils.BindingUtilsKt.setInfoBookmark(this.imageViewBookmark, mHistoryInfo);
            starlight.jaehwa.aboutsubnetmask.utils.BindingUtilsKt.setInfoDate(this.textViewDate, mHistoryInfo);
            starlight.jaehwa.aboutsubnetmask.utils.BindingUtilsKt.setInfoIP(this.textViewIP, mHistoryInfo);
            starlight.jaehwa.aboutsubnetmask.utils.BindingUtilsKt.setInfoSubnet(this.textViewSubnet, mHistoryInfo);
            // View.setTransitionName only exists from API level 21, so older devices skip it.
            if (getBuildSdkInt() >= 21) {
                cardViewListItem.setTransitionName(historyCardTransitionName);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

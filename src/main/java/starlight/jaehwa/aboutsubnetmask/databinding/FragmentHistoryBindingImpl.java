/*
 * Keeps the enabled state of two bottom-sheet buttons in step with two LiveData<Boolean> values
 * read from a HistoryFragmentViewModel. setHistoryViewModel, or setVariable with id 2, stores the
 * model and sets flag 0x4; a change in either LiveData arrives through onFieldChange and sets 0x1
 * or 0x2; invalidateAll sets 0x8. Each of these leads to a rebind request, and executeBindings
 * takes and clears the flags under the lock, re-reads and re-observes only the LiveData whose
 * masks match, then calls setEnabled on the matching button. Updates to the shared flag field are
 * made inside synchronized(this) blocks.
 */
package starlight.jaehwa.aboutsubnetmask.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import starlight.jaehwa.aboutsubnetmask.R;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 8 are views reached only by id; slots 1 and 2 are the two buttons whose
        // enabled state is bound, and slot 0 is the root, so 9 slots are needed in all.
        sViewsWithIds.put(R.id.recyclerView_history, 3);
        sViewsWithIds.put(R.id.circularRevealCoordinatorLayout, 4);
        sViewsWithIds.put(R.id.Constraint_BottomSheet, 5);
        sViewsWithIds.put(R.id.button_cancel_bottom, 6);
        sViewsWithIds.put(R.id.imageView_history_history, 7);
        sViewsWithIds.put(R.id.textView_history_empty, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: id 0 for deleteButtonEnable and id 1 for
        // selectAllButtonEnable, the same ids used by updateLiveDataRegistration and the
        // onFieldChange switch.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.buttonAllBottom.setTag(null);
        this.buttonDeleteBottom.setTag(null);
        // The root ConstraintLayout from slot 0 is held privately because no superclass field
        // takes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both the 0xd and 0xe masks, so the first executeBindings
                // refreshes both buttons.
                mDirtyFlags = 0x8L;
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
        // Only id 2 is accepted; any other id changes nothing and returns false.
        if (2 == variableId) {
            setHistoryViewModel((starlight.jaehwa.aboutsubnetmask.ui.history.HistoryFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryViewModel(@Nullable starlight.jaehwa.aboutsubnetmask.ui.history.HistoryFragmentViewModel HistoryViewModel) {
        this.mHistoryViewModel = HistoryViewModel;
        synchronized(this) {
            // 0x4 is also in both masks, so a new model, or null, re-reads both LiveData
            // properties.
            mDirtyFlags |= 0x4L;
        }
        // Property listeners for id 2 are told of the new model before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0 is the delete flag
        // and 1 the select-all flag; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryViewModelDeleteButtonEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHistoryViewModelSelectAllButtonEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryViewModelDeleteButtonEnable(androidx.lifecycle.LiveData<java.lang.Boolean> HistoryViewModelDeleteButtonEnable, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true tells the base class a
        // rebind is needed, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryViewModelSelectAllButtonEnable(androidx.lifecycle.LiveData<java.lang.Boolean> HistoryViewModelSelectAllButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock, so a change that arrives later
        // in this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both branches below work with the same model.
        starlight.jaehwa.aboutsubnetmask.ui.history.HistoryFragmentViewModel historyViewModel = mHistoryViewModel;
        boolean historyViewModelSelectAllButtonEnableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> historyViewModelSelectAllButtonEnable = null;
        boolean historyViewModelDeleteButtonEnableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> historyViewModelDeleteButtonEnable = null;

        // 0xf covers all four flag bits; when none is set, no read below happens.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a change of deleteButtonEnable alone gives dirtyFlags 0x1, which matches
            // 0xd but not 0xe, so only the delete button is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (historyViewModel != null) {
                        // read HistoryViewModel.deleteButtonEnable
                        historyViewModelDeleteButtonEnable = historyViewModel.getDeleteButtonEnable();
                    }
                    // Passing the current LiveData, or null when there is no model, replaces
                    // whatever slot 0 observed before, so later changes come from the current
                    // model.
                    updateLiveDataRegistration(0, historyViewModelDeleteButtonEnable);


                    // safeUnbox turns a null Boolean into false, so a missing model, LiveData or
                    // value leaves the button disabled.
                    if (historyViewModelDeleteButtonEnable != null) {
                        // read HistoryViewModel.deleteButtonEnable.getValue()
                        historyViewModelDeleteButtonEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(historyViewModelDeleteButtonEnable.getValue());
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 together, so only the select-all flag, a new model or a full
            // invalidate re-reads this property.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (historyViewModel != null) {
                        // read HistoryViewModel.selectAllButtonEnable
                        historyViewModelSelectAllButtonEnable = historyViewModel.getSelectAllButtonEnable();
                    }
                    // Slot 1 is re-pointed the same way as slot 0, so a change reported later by
                    // onFieldChange case 1 comes from the current model.
                    updateLiveDataRegistration(1, historyViewModelSelectAllButtonEnable);


                    if (historyViewModelSelectAllButtonEnable != null) {
                        // read HistoryViewModel.selectAllButtonEnable.getValue()
                        historyViewModelSelectAllButtonEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(historyViewModelSelectAllButtonEnable.getValue());
                    }
            }
        }
        // These writes use the same masks as the reads above, so a button is only touched when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            this.buttonAllBottom.setEnabled(historyViewModelSelectAllButtonEnableGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonDeleteBottom.setEnabled(historyViewModelDeleteButtonEnableGetValue);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HistoryViewModel.deleteButtonEnable
        flag 1 (0x2L): HistoryViewModel.selectAllButtonEnable
        flag 2 (0x4L): HistoryViewModel
        flag 3 (0x8L): null
    flag mapping end*/


}

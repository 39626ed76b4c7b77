/*
 * Keeps the range text view in step with the view model's result string through a three-bit dirty
 * mask in mDirtyFlags. A new view model sets bit 0x2, a change reported by the observed LiveData
 * sets bit 0x1, and invalidateAll sets bit 0x4; each of these paths ends in a rebind request.
 * executeBindings takes and clears the mask under the object lock, reads the LiveData from the
 * current view model, registers it in observer slot 0 and writes its value to the text view. After
 * construction, every read and write of mDirtyFlags is inside synchronized(this).
 */
package starlight.jaehwa.aboutsubnetmask.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds resultString of ResultRangeFragmentViewModel to the range text view.
 */
public class FragmentResultRangeBindingImpl extends FragmentResultRangeBinding {

    /**
     * Both lookup tables are null because the layout has no included layouts and no view that is
     * bound by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentResultRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: slot 0 holds the root ScrollView and slot 1 holds
        // the range TextView handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentResultRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: observer slot 0 is resultRangeFragmentViewModel.resultString.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the binding tags once the views are mapped frees them, and setRootTag then puts
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.textViewRange.setTag(null);
        setRootTag(root);
        // The first pass runs even before a view model is set; with none, the LiveData stays null
        // and the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because any bit in 0x7 makes executeBindings do the
                // full pass, so earlier bits add nothing.
                mDirtyFlags = 0x4L;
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
        // Only variable id 4 is accepted, the same id that notifyPropertyChanged announces below;
        // any other id returns false and changes nothing.
        if (4 == variableId) {
            setResultRangeFragmentViewModel((starlight.jaehwa.aboutsubnetmask.ui.resultRange.ResultRangeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultRangeFragmentViewModel(@Nullable starlight.jaehwa.aboutsubnetmask.ui.resultRange.ResultRangeFragmentViewModel ResultRangeFragmentViewModel) {
        this.mResultRangeFragmentViewModel = ResultRangeFragmentViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass call getResultString on the new view model and move the
            // slot 0 registration to its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field and is registered only in executeBindings, so
                // the cast holds for anything arriving here.
                return onChangeResultRangeFragmentViewModelResultString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultRangeFragmentViewModelResultString(androidx.lifecycle.LiveData<java.lang.String> ResultRangeFragmentViewModelResultString, int fieldId) {
        // Returning true tells the base class the change matters so it schedules a rebind; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives mid-pass sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        starlight.jaehwa.aboutsubnetmask.ui.resultRange.ResultRangeFragmentViewModel resultRangeFragmentViewModel = mResultRangeFragmentViewModel;
        androidx.lifecycle.LiveData<java.lang.String> resultRangeFragmentViewModelResultString = null;
        java.lang.String resultRangeFragmentViewModelResultStringGetValue = null;

        // All three bits lead to the same work. For example, a new string posted to the LiveData
        // sets only 0x1; 0x1 & 0x7 is 1, which is nonzero, so the value is read again and written
        // to the view.
        if ((dirtyFlags & 0x7L) != 0) {

                if (resultRangeFragmentViewModel != null) {
                    // read resultRangeFragmentViewModel.resultString
                    resultRangeFragmentViewModelResultString = resultRangeFragmentViewModel.getResultString();
                }
                // With no view model or no LiveData this passes null, which drops any earlier
                // registration so that an old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, resultRangeFragmentViewModelResultString);


                if (resultRangeFragmentViewModelResultString != null) {
                    // read resultRangeFragmentViewModel.resultString.getValue()
                    resultRangeFragmentViewModelResultStringGetValue = resultRangeFragmentViewModelResultString.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null string here, from a missing view model or LiveData, leaves the text view
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRange, resultRangeFragmentViewModelResultStringGetValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultRangeFragmentViewModel.resultString
        flag 1 (0x2L): resultRangeFragmentViewModel
        flag 2 (0x4L): null
    flag mapping end*/


}

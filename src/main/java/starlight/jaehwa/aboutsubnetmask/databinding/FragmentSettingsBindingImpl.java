/*
 * Shows or hides the consent row from the view model's visibleGDPR LiveData, mapping true to
 * View.VISIBLE and false or null to View.GONE. In mDirtyFlags, bit 0x1 marks a LiveData change,
 * 0x2 a new view model and 0x4 a full invalidate, and each path requests a rebind. executeBindings
 * consumes the whole mask under the object lock, registers the LiveData in observer slot 0 and
 * sets the visibility. The switch and the other two text views are only resolved and handed to the
 * base class; nothing here binds them to data.
 */
package starlight.jaehwa.aboutsubnetmask.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import starlight.jaehwa.aboutsubnetmask.R;

/**
 * Binds visibleGDPR of SettingsFragmentViewModel to the visibility of the consent row.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts each view it finds by id at the index given here, and the constructor
        // reads them back at the same indexes, so both places must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 (the root and the consent row) come from tags.
        sViewsWithIds.put(R.id.switchMaterial_setting_keyboard, 2);
        sViewsWithIds.put(R.id.textView_darkTheme, 3);
        sViewsWithIds.put(R.id.setting_textView_license, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array for slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: observer slot 0 is viewModel.visibleGDPR.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewChangeGDPR.setTag(null);
        setRootTag(root);
        // The first pass runs before any view model exists: visibleGDPR stays null, the value
        // stays false and the row is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment suffices because any bit in 0x7 triggers the full pass.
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
        // Only id 6 is accepted, the id that notifyPropertyChanged uses below; other ids return
        // false and leave the binding unchanged.
        if (6 == variableId) {
            setViewModel((starlight.jaehwa.aboutsubnetmask.ui.settings.SettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable starlight.jaehwa.aboutsubnetmask.ui.settings.SettingsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read visibleGDPR from the new view model and move the
            // slot 0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered only with the visibleGDPR LiveData, so the cast holds.
                return onChangeViewModelVisibleGDPR((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGDPR(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibleGDPR, int fieldId) {
        // Returning true makes the base class schedule a rebind; other field ids are ignored.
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
            // Taking a snapshot and clearing it under the lock means a change that arrives
            // mid-pass sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        starlight.jaehwa.aboutsubnetmask.ui.settings.SettingsFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibleGDPR = null;
        // safeUnbox turns a null value into false, so the row stays hidden until the status is read.
        boolean viewModelVisibleGDPRGetValue = false;
        int viewModelVisibleGDPRViewVISIBLEViewGONE = 0;

        // Any bit triggers the same work. For example, if visibleGDPR posts true, only 0x1 is set,
        // the value reads true and the row becomes VISIBLE. If the view model is set to null, 0x2
        // is set, the LiveData reads as null, slot 0 is unregistered and the row is GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleGDPR
                    viewModelVisibleGDPR = viewModel.getVisibleGDPR();
                }
                // Passing null drops the earlier registration, so the LiveData of a replaced view
                // model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelVisibleGDPR);


                if (viewModelVisibleGDPR != null) {
                    // read viewModel.visibleGDPR.getValue()
                    viewModelVisibleGDPRGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGDPR.getValue());
                }

                // read viewModel.visibleGDPR.getValue() ? View.VISIBLE : View.GONE
                viewModelVisibleGDPRViewVISIBLEViewGONE = ((viewModelVisibleGDPRGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs on every pass, even when the value has not changed.
            this.textViewChangeGDPR.setVisibility(viewModelVisibleGDPRViewVISIBLEViewGONE);
        }
    }
    /**
     * This start value is overwritten with 0x4 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleGDPR
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/


}

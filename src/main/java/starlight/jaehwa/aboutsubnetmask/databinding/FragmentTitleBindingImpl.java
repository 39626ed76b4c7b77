/*
 * Connects the title screen layout to a TitleFragmentViewModel: four LiveData values from the view
 * model set the visibility of the IP and CIDR input layouts and send buttons and whether each send
 * button is enabled, while four click listeners pass radio-button and button taps back to the view
 * model. Pending work is kept as bits in mDirtyFlags. Each LiveData change sets its own low bit,
 * setting the view model sets 0x10, and invalidateAll sets 0x20. executeBindings takes and clears
 * those bits and updates only the views whose mask matches. Clicks have no effect until a view
 * model is set through setTitleFragmentViewModel or setVariable(5, ...).
 */
package starlight.jaehwa.aboutsubnetmask.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import starlight.jaehwa.aboutsubnetmask.R;

public class FragmentTitleBindingImpl extends FragmentTitleBinding implements starlight.jaehwa.aboutsubnetmask.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed slots 7 to 14 in the bindings array,
        // so mapBindings can place them; slots 0 to 6 hold the seven views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView3, 7);
        sViewsWithIds.put(R.id.textInputLayout_IP, 8);
        sViewsWithIds.put(R.id.textInputEditText_IP, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.textInputEditText_subIP, 11);
        sViewsWithIds.put(R.id.textInputEditText_subCIDR, 12);
        sViewsWithIds.put(R.id.radioGroup_select_subnetmode, 13);
        sViewsWithIds.put(R.id.inAppKeyboard, 14);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 15 entries, which
        // covers slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: LiveData slots 0 to 3, registered in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (starlight.jaehwa.aboutsubnetmask.utils.InAppKeyboard) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.ScrollView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // These tags only served to find the views while mapping, so they are reset to null once
        // the views are in their fields.
        this.buttonTitleToResultCIDR.setTag(null);
        this.buttonTitleToResultIP.setTag(null);
        this.radioButtonCIDRForamt.setTag(null);
        this.radioButtonIpFormat.setTag(null);
        this.textInputLayoutSubnetCIDR.setTag(null);
        this.textInputLayoutSubnetIP.setTag(null);
        this.titleRootlayout.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new starlight.jaehwa.aboutsubnetmask.generated.callback.OnClickListener(this, 4);
        // The number given to each callback is the source id that _internalCallbackOnClick
        // switches on: 1 is the CIDR radio button, 2 the IP radio button, 3 the IP send button and
        // 4 the CIDR send button.
        mCallback2 = new starlight.jaehwa.aboutsubnetmask.generated.callback.OnClickListener(this, 2);
        mCallback3 = new starlight.jaehwa.aboutsubnetmask.generated.callback.OnClickListener(this, 3);
        mCallback1 = new starlight.jaehwa.aboutsubnetmask.generated.callback.OnClickListener(this, 1);
        // Called last so that the first binding pass sees bit 0x20 and the callbacks already exist
        // when the listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing it loses nothing, because every mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38) contains 0x20. This one bit therefore
                // refreshes all four values and also reattaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable this layout accepts. Any other id returns false and leaves the
        // binding unchanged.
        if (5 == variableId) {
            setTitleFragmentViewModel((starlight.jaehwa.aboutsubnetmask.ui.title.TitleFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleFragmentViewModel(@Nullable starlight.jaehwa.aboutsubnetmask.ui.title.TitleFragmentViewModel TitleFragmentViewModel) {
        this.mTitleFragmentViewModel = TitleFragmentViewModel;
        synchronized(this) {
            // 0x10 is in all four value masks but not in the listener mask, so a new view model
            // makes every LiveData be read and registered again without reattaching listeners.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that property 5 changed, then schedules a binding
        // pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is CIDR visibility, 1
        // IP visibility, 2 IP enable and 3 CIDR enable. Each handler ORs in bit 1 << slot, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFragmentViewModelTextEditCIDRFormatVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTitleFragmentViewModelTextEditIPFormatVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTitleFragmentViewModelButtonEnableSendIP((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTitleFragmentViewModelButtonEnableSendCIDR((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragmentViewModelTextEditCIDRFormatVisible(androidx.lifecycle.LiveData<java.lang.Integer> TitleFragmentViewModelTextEditCIDRFormatVisible, int fieldId) {
        // Only field id 0 counts as a change of the LiveData value; other ids leave the flags
        // alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragmentViewModelTextEditIPFormatVisible(androidx.lifecycle.LiveData<java.lang.Integer> TitleFragmentViewModelTextEditIPFormatVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragmentViewModelButtonEnableSendIP(androidx.lifecycle.LiveData<java.lang.Boolean> TitleFragmentViewModelButtonEnableSendIP, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragmentViewModelButtonEnableSendCIDR(androidx.lifecycle.LiveData<java.lang.Boolean> TitleFragmentViewModelButtonEnableSendCIDR, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textEditCIDRFormatVisibleGetValueViewGoneViewVisible = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> textEditCIDRFormatVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> textEditIPFormatVisible = null;
        starlight.jaehwa.aboutsubnetmask.ui.title.TitleFragmentViewModel titleFragmentViewModel = mTitleFragmentViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonEnableSendIP = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonEnableSendCIDR = null;
        int textEditIPFormatVisibleGetValueViewGoneViewVisible = 0;
        boolean titleFragmentViewModelButtonEnableSendCIDRGetValueViewInvisibleVi = false;
        boolean titleFragmentViewModelButtonEnableSendIPGetValueViewInvisibleVi = false;

        // Skips all reads from the view model when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x01 (CIDR visibility changed), 0x10 (new view model) and 0x20 (full
            // refresh). For example, a change to the IP enable LiveData sets only 0x04, so this
            // block is skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (titleFragmentViewModel != null) {
                        // read TitleFragmentViewModel.textEditCIDRFormatVisible
                        textEditCIDRFormatVisible = titleFragmentViewModel.getTextEditCIDRFormatVisible();
                    }
                    // Called even with null. A null view model or getter result stops observation
                    // of slot 0, so an old LiveData stops sending updates.
                    updateLiveDataRegistration(0, textEditCIDRFormatVisible);


                    // safeUnbox turns a null Integer into 0. A missing view model or value
                    // therefore leaves 0, which equals View.VISIBLE.
                    if (textEditCIDRFormatVisible != null) {
                        // read TitleFragmentViewModel.textEditCIDRFormatVisible.getValue()
                        textEditCIDRFormatVisibleGetValueViewGoneViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(textEditCIDRFormatVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (titleFragmentViewModel != null) {
                        // read TitleFragmentViewModel.textEditIPFormatVisible
                        textEditIPFormatVisible = titleFragmentViewModel.getTextEditIPFormatVisible();
                    }
                    updateLiveDataRegistration(1, textEditIPFormatVisible);


                    if (textEditIPFormatVisible != null) {
                        // read TitleFragmentViewModel.textEditIPFormatVisible.getValue()
                        textEditIPFormatVisibleGetValueViewGoneViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(textEditIPFormatVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (titleFragmentViewModel != null) {
                        // read TitleFragmentViewModel.buttonEnableSendIP
                        buttonEnableSendIP = titleFragmentViewModel.getButtonEnableSendIP();
                    }
                    updateLiveDataRegistration(2, buttonEnableSendIP);


                    // A null Boolean unboxes to false, so the IP send button is disabled while
                    // there is no view model or no value.
                    if (buttonEnableSendIP != null) {
                        // read TitleFragmentViewModel.buttonEnableSendIP.getValue()
                        titleFragmentViewModelButtonEnableSendIPGetValueViewInvisibleVi = androidx.databinding.ViewDataBinding.safeUnbox(buttonEnableSendIP.getValue());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (titleFragmentViewModel != null) {
                        // read TitleFragmentViewModel.buttonEnableSendCIDR
                        buttonEnableSendCIDR = titleFragmentViewModel.getButtonEnableSendCIDR();
                    }
                    updateLiveDataRegistration(3, buttonEnableSendCIDR);


                    if (buttonEnableSendCIDR != null) {
                        // read TitleFragmentViewModel.buttonEnableSendCIDR.getValue()
                        titleFragmentViewModelButtonEnableSendCIDRGetValueViewInvisibleVi = androidx.databinding.ViewDataBinding.safeUnbox(buttonEnableSendCIDR.getValue());
                    }
            }
        }
        // Each view update is guarded by the same mask that computed its value, so a value left at
        // its default is never written when its block was skipped.
        if ((dirtyFlags & 0x38L) != 0) {

            this.buttonTitleToResultCIDR.setEnabled(titleFragmentViewModelButtonEnableSendCIDRGetValueViewInvisibleVi);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full refresh. They read mTitleFragmentViewModel at
            // click time, so swapping the view model needs no reattach.
            this.buttonTitleToResultCIDR.setOnClickListener(mCallback4);
            this.buttonTitleToResultIP.setOnClickListener(mCallback3);
            this.radioButtonCIDRForamt.setOnClickListener(mCallback1);
            this.radioButtonIpFormat.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The Integer goes straight into setVisibility, so the LiveData must hold View
            // visibility constants. The CIDR send button and the CIDR input layout always get the
            // same visibility.
            this.buttonTitleToResultCIDR.setVisibility(textEditCIDRFormatVisibleGetValueViewGoneViewVisible);
            this.textInputLayoutSubnetCIDR.setVisibility(textEditCIDRFormatVisibleGetValueViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.buttonTitleToResultIP.setEnabled(titleFragmentViewModelButtonEnableSendIPGetValueViewInvisibleVi);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The IP send button and the IP input layout likewise share one visibility value.
            this.buttonTitleToResultIP.setVisibility(textEditIPFormatVisibleGetValueViewGoneViewVisible);
            this.textInputLayoutSubnetIP.setVisibility(textEditIPFormatVisibleGetValueViewGoneViewVisible);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // TitleFragmentViewModel
        starlight.jaehwa.aboutsubnetmask.ui.title.TitleFragmentViewModel titleFragmentViewModel = mTitleFragmentViewModel;

        // The ids match those given to the callbacks in the constructor. Each case calls its view
        // model action only when a view model is set and otherwise drops the click.
        switch(sourceId) {
            case 1: {
                if (titleFragmentViewModel != null) {

                    titleFragmentViewModel.cidrVisibleCheck();
                }
                break;
            }
            case 2: {
                if (titleFragmentViewModel != null) {

                    titleFragmentViewModel.ipVisibleCheck();
                }
                break;
            }
            case 3: {
                if (titleFragmentViewModel != null) {

                    titleFragmentViewModel.navigatingTitleToResultIP();
                }
                break;
            }
            case 4: {
                if (titleFragmentViewModel != null) {

                    titleFragmentViewModel.navigatingTitleToResultCIDR();
                }
                break;
            }
        }
    }
}

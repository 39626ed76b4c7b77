/*
 * Fills four result-screen TextViews from four LiveData values of a ResultFragmentViewModel.
 * Setting the model (variable id 3) sets flag 0x10, a LiveData change sets one of 0x1 to 0x8
 * through onFieldChange, and invalidateAll sets 0x20; each leads to a rebind request.
 * executeBindings takes and clears the flags under the lock, re-reads and re-observes only the
 * LiveData whose masks match, formats the two counts with string resources, and writes only the
 * views whose masks matched. Bits 0x40 and 0x80 are not written to the field by any method; they
 * are set on the local copy to record which text the network count needs.
 */
package starlight.jaehwa.aboutsubnetmask.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import starlight.jaehwa.aboutsubnetmask.R;

public class FragmentResultBindingImpl extends FragmentResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 11 are views reached only by id; slots 1 to 4 are the four text views written
        // by executeBindings and slot 0 is the ScrollView root, so mapBindings needs 12 slots.
        sViewsWithIds.put(R.id.ResultConstraint, 5);
        sViewsWithIds.put(R.id.detail_textView_class, 6);
        sViewsWithIds.put(R.id.detail_textView_ip, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.detail_textView_networkIP, 9);
        sViewsWithIds.put(R.id.detail_textView_broadcastIP, 10);
        sViewsWithIds.put(R.id.ad_frame, 11);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves slots 0 textViewTotalSub, 1 netNum, 2 myRange and 3 hostNum, the same ids
        // used by updateLiveDataRegistration and the onFieldChange switch.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.hostNum.setTag(null);
        // The ScrollView root from slot 0 is held privately because no superclass field takes it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.myRange.setTag(null);
        this.netNum.setTag(null);
        this.textViewResultSubnet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every read mask (0x31, 0x32, 0x34, 0x38), so the first pass
                // fills all four views.
                mDirtyFlags = 0x20L;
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
        // Only id 3 is accepted; other ids change nothing and return false.
        if (3 == variableId) {
            setResultFragmentViewModel((starlight.jaehwa.aboutsubnetmask.ui.result.ResultFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultFragmentViewModel(@Nullable starlight.jaehwa.aboutsubnetmask.ui.result.ResultFragmentViewModel ResultFragmentViewModel) {
        this.mResultFragmentViewModel = ResultFragmentViewModel;
        synchronized(this) {
            // 0x10 is part of all four masks, so swapping the model, or clearing it to null,
            // re-reads every LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Property listeners for id 3 hear of the new model before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names which of the four registrations fired, and each handler sets only
        // that property's bit; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeResultFragmentViewModelTextViewTotalSub((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeResultFragmentViewModelNetNum((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeResultFragmentViewModelMyRange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeResultFragmentViewModelHostNum((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultFragmentViewModelTextViewTotalSub(androidx.lifecycle.LiveData<java.lang.String> ResultFragmentViewModelTextViewTotalSub, int fieldId) {
        // fieldId 0 is the LiveData's own value change; returning true makes the base class
        // schedule a rebind for just this bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultFragmentViewModelNetNum(androidx.lifecycle.LiveData<java.lang.Long> ResultFragmentViewModelNetNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultFragmentViewModelMyRange(androidx.lifecycle.LiveData<java.lang.String> ResultFragmentViewModelMyRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultFragmentViewModelHostNum(androidx.lifecycle.LiveData<java.lang.Long> ResultFragmentViewModelHostNum, int fieldId) {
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
        // Copying and zeroing under the lock means a change during the rest of the pass sets new
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every branch below uses the same model.
        starlight.jaehwa.aboutsubnetmask.ui.result.ResultFragmentViewModel resultFragmentViewModel = mResultFragmentViewModel;
        android.content.res.Resources hostNumHostNumberValueResources = null;
        long resultFragmentViewModelNetNumGetValue = 0;
        java.lang.String resultFragmentViewModelTextViewTotalSubGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> resultFragmentViewModelTextViewTotalSub = null;
        androidx.lifecycle.LiveData<java.lang.Long> resultFragmentViewModelNetNum = null;
        android.content.res.Resources netNumNetworkNumberResources = null;
        java.lang.String resultFragmentViewModelMyRangeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> resultFragmentViewModelMyRange = null;
        // The host count stays boxed because it is passed straight to getString as a format
        // argument.
        java.lang.Long resultFragmentViewModelHostNumGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> resultFragmentViewModelHostNum = null;
        java.lang.String hostNumHostNumberValueResourcesGetStringHostNumberResultFragmentViewModelHostNumGetValue = null;
        java.lang.Long resultFragmentViewModelNetNumGetValue2 = null;
        java.lang.String netNumNetworkNumberResourcesGetStringNetworkNumber = null;
        boolean netNumZeroResultFragmentViewModelNetNumGetValueLong0L = false;

        // 0x3f covers bits 0 to 5, every bit the stored field can hold after construction.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: textViewTotalSub changing alone gives 0x1, which only the 0x31 mask
            // matches, so only textViewResultSubnet is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (resultFragmentViewModel != null) {
                        // read ResultFragmentViewModel.textViewTotalSub
                        resultFragmentViewModelTextViewTotalSub = resultFragmentViewModel.getTextViewTotalSub();
                    }
                    // Called even when the LiveData is null, so slot 0 always follows the current
                    // model.
                    updateLiveDataRegistration(0, resultFragmentViewModelTextViewTotalSub);


                    if (resultFragmentViewModelTextViewTotalSub != null) {
                        // read ResultFragmentViewModel.textViewTotalSub.getValue()
                        resultFragmentViewModelTextViewTotalSubGetValue = resultFragmentViewModelTextViewTotalSub.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (resultFragmentViewModel != null) {
                        // read ResultFragmentViewModel.netNum
                        resultFragmentViewModelNetNum = resultFragmentViewModel.getNetNum();
                    }
                    updateLiveDataRegistration(1, resultFragmentViewModelNetNum);


                    // The boxed value is kept for the format argument, while the unboxed copy
                    // below drives the zero test.
                    if (resultFragmentViewModelNetNum != null) {
                        // read ResultFragmentViewModel.netNum.getValue()
                        resultFragmentViewModelNetNumGetValue2 = resultFragmentViewModelNetNum.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ResultFragmentViewModel.netNum.getValue())
                    resultFragmentViewModelNetNumGetValue = androidx.databinding.ViewDataBinding.safeUnbox(resultFragmentViewModelNetNumGetValue2);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ResultFragmentViewModel.netNum.getValue()) == 0
                    netNumZeroResultFragmentViewModelNetNumGetValueLong0L = (resultFragmentViewModelNetNumGetValue) == (0L);
                // safeUnbox maps null to 0, so a missing model, LiveData or value counts as zero;
                // a count of 0 sets 0x80, a count of 5 sets 0x40.
                if((dirtyFlags & 0x32L) != 0) {
                    if(netNumZeroResultFragmentViewModelNetNumGetValueLong0L) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            // 0x40 asks the block after the reads to format the networkNumber
                            // string, so that lookup only happens for a nonzero count.
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (resultFragmentViewModel != null) {
                        // read ResultFragmentViewModel.myRange
                        resultFragmentViewModelMyRange = resultFragmentViewModel.getMyRange();
                    }
                    // Slot 2 is re-pointed like the others, so later myRange changes come from the
                    // current model.
                    updateLiveDataRegistration(2, resultFragmentViewModelMyRange);


                    if (resultFragmentViewModelMyRange != null) {
                        // read ResultFragmentViewModel.myRange.getValue()
                        resultFragmentViewModelMyRangeGetValue = resultFragmentViewModelMyRange.getValue();
                    }
            }
            // 0x38 is 0x8, 0x10 and 0x20, so the host text is rebuilt only for its own change, a
            // new model or a full invalidate.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (resultFragmentViewModel != null) {
                        // read ResultFragmentViewModel.hostNum
                        resultFragmentViewModelHostNum = resultFragmentViewModel.getHostNum();
                    }
                    updateLiveDataRegistration(3, resultFragmentViewModelHostNum);


                    if (resultFragmentViewModelHostNum != null) {
                        // read ResultFragmentViewModel.hostNum.getValue()
                        resultFragmentViewModelHostNumGetValue = resultFragmentViewModelHostNum.getValue();
                    }


                    // read getResources().getString(R.string.hostNumber, ResultFragmentViewModel.hostNum.getValue(), 2)
                    hostNumHostNumberValueResources = this.hostNum.getResources();
                    // getString receives the boxed host count and the integer 2, in that order, as
                    // format arguments for R.string.hostNumber.
                    hostNumHostNumberValueResourcesGetStringHostNumberResultFragmentViewModelHostNumGetValue = hostNumHostNumberValueResources.getString(R.string.hostNumber, resultFragmentViewModelHostNumGetValue, 2);
            }
        }
        // Runs only when netNum was re-read in this pass and was nonzero; the boxed Long is passed
        // as the format argument.
        if ((dirtyFlags & 0x40L) != 0) {

                // read getResources().getString(R.string.networkNumber, ResultFragmentViewModel.netNum.getValue())
                netNumNetworkNumberResources = this.netNum.getResources();
                netNumNetworkNumberResourcesGetStringNetworkNumber = netNumNetworkNumberResources.getString(R.string.networkNumber, resultFragmentViewModelNetNumGetValue2);
        }

        // Writes follow the same masks as the reads, so a view keeps its text unless its value was
        // recomputed.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostNum, hostNumHostNumberValueResourcesGetStringHostNumberResultFragmentViewModelHostNumGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myRange, resultFragmentViewModelMyRangeGetValue);
        }
        // For a zero count the networkNumber string was never formatted and its local is still
        // null, so the ternary must pick networkNumberZero in that case.
        if ((dirtyFlags & 0x32L) != 0) {
            // a zero network count gets its own message
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netNum, netNumZeroResultFragmentViewModelNetNumGetValueLong0L ? this.netNum.getResources().getString(R.string.networkNumberZero) : netNumNetworkNumberResourcesGetStringNetworkNumber);
        }
        // The subnet text is set straight from the LiveData value, so a null value reaches setText
        // as null.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewResultSubnet, resultFragmentViewModelTextViewTotalSubGetValue);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x20; after that the stored field only
     * ever holds bits 0x1 to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ResultFragmentViewModel.textViewTotalSub
        flag 1 (0x2L): ResultFragmentViewModel.netNum
        flag 2 (0x4L): ResultFragmentViewModel.myRange
        flag 3 (0x8L): ResultFragmentViewModel.hostNum
        flag 4 (0x10L): ResultFragmentViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): ResultFragmentViewModel.netNum.getValue() == 0 ? @string/networkNumberZero : getResources().getString(R.string.networkNumber, ResultFragmentViewModel.netNum.getValue())
        flag 7 (0x80L): ResultFragmentViewModel.netNum.getValue() == 0 ? @string/networkNumberZero : getResources().getString(R.string.networkNumber, ResultFragmentViewModel.netNum.getValue())
    flag mapping end*/


}

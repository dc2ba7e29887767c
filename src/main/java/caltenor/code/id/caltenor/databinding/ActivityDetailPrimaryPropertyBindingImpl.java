/*
 * Binds the primary property detail layout: a root LinearLayout with an included action bar,
 * several localized labels, and three clickable controls driven by one command. The constructor
 * maps 21 view slots from the static tables, clears tags on the bound views and calls
 * invalidateAll. Its flag triggers a pass that fills six text views through LanguageWord.setText,
 * each with a fixed key. setCommand sets a dirty bit and schedules a rebind; executeBindings then
 * wraps the command in a reused click listener and installs it on contactDeveloper, nup and share.
 * setPrimaryProperty stores the model in the field that getPrimaryProperty reads.
 */
package caltenor.code.id.caltenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import code.id.caltenor.models.LanguageWord;

import id.code.commons.android.ExecutableCommand;

public class ActivityDetailPrimaryPropertyBindingImpl extends ActivityDetailPrimaryPropertyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots cover indices 0 to 20. The root, in slot 0, is the parent of the
        // include, and the include's binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_actionbar"},
            new int[] {8},
            new int[] {caltenor.code.id.caltenor.R.layout.include_actionbar});
        // Id-only views take slots 9 to 20. The root and slots 1 to 7 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.vp_slideshow, 9);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.vp_indicator, 10);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.project_name, 11);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.project_tagline, 12);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.bottom_buttons_2, 13);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.html_content, 14);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.constraint_layout, 15);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.bottom_buttons, 16);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.v_bank_separator, 17);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.ll_bank_label, 18);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.rv_banks, 19);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.pb_loading_bank, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The only bound view without a public field; it receives the pleaseClickButton text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mCommandOnCommandExecutedAndroidViewViewOnClickListener;

    public ActivityDetailPrimaryPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of length 21 indexed by the slot numbers in the static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDetailPrimaryPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for the header and slot 1 for the
        // primary property, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.Button) bindings[3]
            , (IncludeActionbarBinding) bindings[8]
            , (android.webkit.WebView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Button) bindings[1]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[17]
            , (code.id.caltenor.components.ViewPagerIndicator) bindings[10]
            , (ViewPager) bindings[9]
            );
        this.clickContact.setTag(null);
        this.contactDeveloper.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nup.setTag(null);
        this.share.setTag(null);
        this.tvBankRekanan.setTag(null);
        this.tvNoBankPartner.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit set, so the first pass sets every label and
        // installs the listeners, which stay null until a command is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0xc listener mask and the 0x8 text mask, so a full
                // invalidation reinstalls the listeners and reapplies every localized label.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the ones passed to notifyPropertyChanged. Any other id returns false.
        if (33 == variableId) {
            setCommand((ExecutableCommand) variable);
        }
        else if (36 == variableId) {
            setPrimaryProperty((code.id.caltenor.models.ModelPrimaryProperty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommand(@Nullable ExecutableCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask only, so a new command refreshes the three listeners
            // without reapplying the label text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setPrimaryProperty(@Nullable code.id.caltenor.models.ModelPrimaryProperty PrimaryProperty) {
        // Only stores the value; this setter sets no dirty bit and requests no rebind.
        this.mPrimaryProperty = PrimaryProperty;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included header the same lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header and 1 is the primary property, the two slots reserved by
        // the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((IncludeActionbarBinding) object, fieldId);
            case 1 :
                return onChangePrimaryProperty((code.id.caltenor.models.ModelPrimaryProperty) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(IncludeActionbarBinding Header, int fieldId) {
        // Only fieldId 0 from the header sets bit 0x1; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimaryProperty(code.id.caltenor.models.ModelPrimaryProperty PrimaryProperty, int fieldId) {
        // fieldId 0 sets bit 0x2 and returns true; any other field id is ignored.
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
        long dirtyFlags = 0;
        // Flags are taken and reset under the lock, so a setter that runs during this pass marks
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExecutableCommand command = mCommand;
        android.view.View.OnClickListener commandOnCommandExecutedAndroidViewViewOnClickListener = null;

        // 0xc is 0x4 | 0x8, meaning the command changed or a full invalidation happened. A null
        // command leaves the listener null, which removes click handling from the three controls
        // below.
        if ((dirtyFlags & 0xcL) != 0) {



                // The single listener instance is created on first use and then reused; setValue
                // rebinds it to the current command.
                if (command != null) {
                    // read Command::onCommandExecuted(android.view.View)
                    commandOnCommandExecutedAndroidViewViewOnClickListener = (((mCommandOnCommandExecutedAndroidViewViewOnClickListener == null) ? (mCommandOnCommandExecutedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCommandOnCommandExecutedAndroidViewViewOnClickListener).setValue(command));
                }
        }
        // Only the full-invalidation bit reaches this block, so the labels are set after
        // construction or an explicit invalidateAll, not when the command changes.
        if ((dirtyFlags & 0x8L) != 0) {

            LanguageWord.setText(this.clickContact, "click_contact_bank");
            LanguageWord.setText(this.contactDeveloper, "contactDeveloper");
            LanguageWord.setText(this.mboundView2, "pleaseClickButton");
            LanguageWord.setText(this.nup, "nup");
            LanguageWord.setText(this.tvBankRekanan, "bankrekanan");
            LanguageWord.setText(this.tvNoBankPartner, "no_bank_parner");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The three controls share one listener; the command receives the clicked view as its
            // argument.
            this.contactDeveloper.setOnClickListener(commandOnCommandExecutedAndroidViewViewOnClickListener);
            this.nup.setOnClickListener(commandOnCommandExecutedAndroidViewViewOnClickListener);
            this.share.setOnClickListener(commandOnCommandExecutedAndroidViewViewOnClickListener);
        }
        // Brings the included header up to date at the end of each pass.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ExecutableCommand value;
        /**
         * Stores the command and returns null when it is null, so the caller installs no listener;
         * otherwise it returns this instance.
         */
        public OnClickListenerImpl setValue(ExecutableCommand value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onCommandExecuted(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Header
        flag 1 (0x2L): primaryProperty
        flag 2 (0x4L): command
        flag 3 (0x8L): null
    flag mapping end*/
}

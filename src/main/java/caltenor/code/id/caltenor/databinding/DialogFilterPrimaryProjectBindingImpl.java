/*
 * Drives the filter dialog's views from one ExecutableCommand variable. setCommand, which
 * setVariable also reaches, sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * reads and clears the bits under a lock. It then reapplies the click listeners when either bit is
 * set, but reapplies the four label texts only when 0x2 is set. Clicks go through a cached
 * OnClickListenerImpl that hands the command the clicked view.
 */
package caltenor.code.id.caltenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import code.id.caltenor.models.LanguageWord;

import de.hdodenhof.circleimageview.CircleImageView;

import id.code.commons.android.ExecutableCommand;

public class DialogFilterPrimaryProjectBindingImpl extends DialogFilterPrimaryProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No id table is needed: mapBindings fills all nine slots without one, and the constructor
     * then clears each view's tag with setTag(null).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created on the first rebind that has a non-null command and reused afterwards, so one
     * instance serves all five clickable views.
     */
    private OnClickListenerImpl mCommandOnCommandExecutedAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public DialogFilterPrimaryProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFilterPrimaryProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (CircleImageView) bindings[4]
            , (TextView) bindings[5]
            , (CircleImageView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[0]
            , (CircleImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.btnApply.setTag(null);
        this.commercial.setTag(null);
        this.commercialText.setTag(null);
        this.industrial.setTag(null);
        this.industrialText.setTag(null);
        this.mainContent.setTag(null);
        this.residential.setTag(null);
        this.residentialText.setTag(null);
        this.textviewClearAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet the 0x3 mask in executeBindings also covers it, so a full
                // invalidation rebinds both the listeners and the labels.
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
        // Id 33 is the one this class maps to the command, and any other id returns false so the
        // caller knows it was not handled.
        if (33 == variableId) {
            setCommand((ExecutableCommand) variable);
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
            // Only bit 0x1 is set, so a command change re-attaches the listeners but skips the
            // label texts, because 0x1 & 0x2 is 0 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock, so a setCommand that lands in between is seen either now or on the
        // next pass, because its 0x1 bit survives the reset.
        ExecutableCommand command = mCommand;
        android.view.View.OnClickListener commandOnCommandExecutedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (command != null) {
                    // read command::onCommandExecuted
                    commandOnCommandExecutedAndroidViewViewOnClickListener = (((mCommandOnCommandExecutedAndroidViewViewOnClickListener == null) ? (mCommandOnCommandExecutedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCommandOnCommandExecutedAndroidViewViewOnClickListener).setValue(command));
                }
        }
        // Every view gets the same listener, or null when the command is null, which removes any
        // earlier listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnApply.setOnClickListener(commandOnCommandExecutedAndroidViewViewOnClickListener);
            this.commercial.setOnClickListener(commandOnCommandExecutedAndroidViewViewOnClickListener);
            this.industrial.setOnClickListener(commandOnCommandExecutedAndroidViewViewOnClickListener);
            this.residential.setOnClickListener(commandOnCommandExecutedAndroidViewViewOnClickListener);
            this.textviewClearAll.setOnClickListener(commandOnCommandExecutedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Each label is set from a key string through LanguageWord.setText, and only on a full
            // invalidation.
            LanguageWord.setText(this.btnApply, "apply");
            LanguageWord.setText(this.commercialText, "commercial");
            LanguageWord.setText(this.industrialText, "industrial");
            LanguageWord.setText(this.residentialText, "residential");
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ExecutableCommand value;
        public OnClickListenerImpl setValue(ExecutableCommand value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on, so one command can respond differently to apply,
            // clear-all and the three category images.
            value.onCommandExecuted(arg0); 
        }
    }
}

/*
 * Binds a drawer-based screen: a DrawerLayout root, two LinearLayouts that host three included
 * layouts, and several views looked up by id. Two variables, a command and a username, enter
 * through setters or setVariable; each setter stores the value, sets its dirty bit, notifies
 * observers and schedules a rebind. executeBindings then pushes the username into the drawer
 * header binding and the command into the bottom panel binding, and runs all three included
 * bindings. Dirty bits are read and cleared under this object's lock, and lifecycle and
 * invalidation calls are forwarded to each include.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.View;

import caltenor.code.id.caltenor.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the drawer root, 1 and 2 the host LinearLayouts, 3 to 5 the included
        // bindings, 6 to 10 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The toolbar and bottom panel are included inside view slot 1; their bindings are stored
        // in slots 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar", "mapview_bottom_panel"},
            new int[] {3, 4},
            new int[] {R.layout.toolbar, R.layout.mapview_bottom_panel});
        // The drawer header is included inside view slot 2 and its binding is stored in slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"header_drawer"},
            new int[] {5},
            new int[] {R.layout.header_drawer});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 6 to 10 in this order; the constructor casts each slot to a fixed
        // view type, so a change here must be matched there.
        sViewsWithIds.put(R.id.rl_map_layout, 6);
        sViewsWithIds.put(R.id.main_content, 7);
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.nav_view, 9);
        sViewsWithIds.put(R.id.menu_drawer, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityMainBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed local fields are numbered in onFieldChange as 0 headerNavdrawer, 1
        // mapviewBottomPanel, 2 inHeader; the casts pull each slot by index, so the argument order
        // need not follow slot numbers.
        super(bindingComponent, root, 3
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (caltenor.code.id.caltenor.databinding.HeaderDrawerBinding) bindings[5]
            , (caltenor.code.id.caltenor.databinding.ToolbarBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (caltenor.code.id.caltenor.databinding.MapviewBottomPanelBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.navigation.NavigationView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.drawer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only 0x20L set and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20L is set in both masks tested in executeBindings (0x30L and 0x28L), so a
                // full invalidation pushes both username and command: 0x20 & 0x30 = 0x20, which is
                // non-zero.
                mDirtyFlags = 0x20L;
        }
        inHeader.invalidateAll();
        mapviewBottomPanel.invalidateAll();
        headerNavdrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks run in order and return at the first include that has pending work.
        if (inHeader.hasPendingBindings()) {
            return true;
        }
        if (mapviewBottomPanel.hasPendingBindings()) {
            return true;
        }
        if (headerNavdrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ids not handled here return false, so the caller can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 33: command, 46: username
        if (33 == variableId) {
            // A value of the wrong type throws ClassCastException at this cast; null passes
            // through.
            setCommand((id.code.commons.android.ExecutableCommand) variable);
        }
        else if (46 == variableId) {
            setUsername((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommand(@androidx.annotation.Nullable id.code.commons.android.ExecutableCommand Command) {
        // Stores the value and then sets 0x8L; executeBindings reads mCommand on the next pass
        // whenever that bit or 0x20L is set.
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's property, apart from scheduling the rebind that
        // follows.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setUsername(@androidx.annotation.Nullable java.lang.String Username) {
        this.mUsername = Username;
        synchronized(this) {
            // Same pattern as setCommand, using bit 0x10L.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each nested binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        inHeader.setLifecycleOwner(lifecycleOwner);
        mapviewBottomPanel.setLifecycleOwner(lifecycleOwner);
        headerNavdrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index fixed by the field count of 3 passed in the constructor; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderNavdrawer((caltenor.code.id.caltenor.databinding.HeaderDrawerBinding) object, fieldId);
            case 1 :
                return onChangeMapviewBottomPanel((caltenor.code.id.caltenor.databinding.MapviewBottomPanelBinding) object, fieldId);
            case 2 :
                return onChangeInHeader((caltenor.code.id.caltenor.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderNavdrawer(caltenor.code.id.caltenor.databinding.HeaderDrawerBinding HeaderNavdrawer, int fieldId) {
        // Only fieldId 0 marks this include's bit, 0x1L; any other field id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapviewBottomPanel(caltenor.code.id.caltenor.databinding.MapviewBottomPanelBinding MapviewBottomPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInHeader(caltenor.code.id.caltenor.databinding.ToolbarBinding InHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are cleared, so a setter running now sets its bit again
        // and causes another pass.
        id.code.commons.android.ExecutableCommand command = mCommand;
        java.lang.String username = mUsername;
        // 0x30L combines username 0x10L with full invalidation 0x20L.
        if ((dirtyFlags & 0x30L) != 0) {
            this.headerNavdrawer.setUsername(username);
        }
        // 0x28L combines command 0x8L with 0x20L; after only setCommand, dirtyFlags is 0x8, so 0x8
        // & 0x30 = 0 leaves the drawer header alone, while 0x8 & 0x28 = 0x8 updates the panel.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mapviewBottomPanel.setCommand(command);
        }
        // The includes run after their inputs are set, so they bind the new username and command
        // in this same pass.
        executeBindingsOn(inHeader);
        executeBindingsOn(mapviewBottomPanel);
        executeBindingsOn(headerNavdrawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerNavdrawer
        flag 1 (0x2L): mapviewBottomPanel
        flag 2 (0x4L): inHeader
        flag 3 (0x8L): command
        flag 4 (0x10L): username
        flag 5 (0x20L): null
    flag mapping end*/
}

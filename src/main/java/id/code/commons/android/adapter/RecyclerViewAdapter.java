/*
 * Drives a RecyclerView from an ArrayList of models and delegates holder creation, layout choice
 * and binding to a ViewHolderFactory. The layout resource id returned for a position serves as the
 * view type and then as the layout to inflate. When a row near the end is bound, a listener can be
 * asked once for the next page; further requests wait until a mutation re-arms loading.
 * ModelViewHolder is a data-binding holder base with read-only input handling and validation, and
 * SingleTypeModelViewHolderFactory builds such holders by reflection for a single layout.
 */
package id.code.commons.android.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.code.commons.android.ExecutableCommand;
import id.code.commons.android.utility.CollectionUtility;
import id.code.commons.android.view.InputView;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class RecyclerViewAdapter<V extends RecyclerView.ViewHolder, M> extends RecyclerView.Adapter<V> {

    /**
     * Base holder around a data binding; subclasses override the protected hooks and
     * getInputViews. create runs inside the constructor, so overrides of onCreate and
     * getInputViews run before any subclass field initializer or constructor body, and those
     * subclass fields are still unset there.
     */
    public static class ModelViewHolder<B extends ViewDataBinding, MD>
            extends RecyclerView.ViewHolder
            implements ExecutableCommand {


        private B binding;
        private Context context;
        private boolean readOnly;

        private MD model;

        public ModelViewHolder(ViewDataBinding binding) {
            this(binding, false);
        }

        /**
         * readOnly is assigned before create is called, so the read-only pass over the input views
         * can see it.
         */
        public ModelViewHolder(ViewDataBinding binding, boolean readOnly) {
            super(binding.getRoot());
            this.readOnly = readOnly;
            this.context = binding.getRoot().getContext();
            this.binding = (B) binding;
            create((B) binding);
        }

        public Context getContext() {
            return context;
        }

        public final boolean isReadOnly() {
            return readOnly;
        }

        public final String getError() {
            return getError(binding, model);
        }

        /**
         * The model is stored before onBind, so the hook and getModel agree.
         * executePendingBindings then applies the binding expressions at once, which makes the row
         * correct before it is drawn.
         */
        public final void bind(MD model) {
            this.model = model;
            onBind(binding, model);
            binding.executePendingBindings();
        }

        public B getBinding() {
            return binding;
        }

        public MD getModel() {
            return model;
        }

        @Override
        public void onCommandExecuted(View view) {

        }

        /**
         * When readOnly is set, each input view from getInputViews has its icon hidden and editing
         * disabled. This happens before the subclass onCreate hook runs.
         */
        private void create(B binding) {
            final InputView[] inputViews = getInputViews(binding);

            if (readOnly && !CollectionUtility.isEmpty(inputViews)) {
                for (InputView inputView : inputViews) {
                    inputView.setIconVisible(false);
                    inputView.setReadOnly(true);
                }
            }

            onCreate(binding);
        }

        protected void onCreate(B binding) {

        }

        protected void onBind(B binding, MD model) {

        }

        /**
         * Returns the error of the first required input view, in array order, that fails
         * isValid(true). Optional views are never checked, and the result is null when every
         * required view passes.
         */
        protected String getError(B binding, MD model) {
            final InputView[] inputViews = getInputViews(binding);
            if (CollectionUtility.isEmpty(inputViews)) {
                return null;
            }

            for (InputView inputView : inputViews) {
                if (inputView.isRequired()) {
                    if (!inputView.isValid(true)) {
                        return inputView.getError();
                    }
                }
            }

            return null;
        }

        public InputView[] getInputViews(B binding) {
            return null;
        }
    }

    /**
     * Builds every row from one layout and one holder class. The holder class needs a constructor
     * whose only parameter is ViewDataBinding, because it is looked up with
     * getDeclaredConstructor.
     */
    public static class SingleTypeModelViewHolderFactory<VB extends ModelViewHolder<? extends ViewDataBinding, MD>, MD> implements ViewHolderFactory<VB, MD> {

        private final int layoutResourceId;
        private Class<? extends ModelViewHolder<? extends ViewDataBinding, MD>> aClass;

        public SingleTypeModelViewHolderFactory(int layoutResourceId, Class<? extends ModelViewHolder<? extends ViewDataBinding, MD>> aClass) {
            this.layoutResourceId = layoutResourceId;
            this.aClass = aClass;
        }

        @Override
        public VB createViewHolder(ViewDataBinding binding, int viewType) {
            // Each reflective failure, including an exception thrown by the holder's own
            // constructor, is rethrown unchecked with the original as its cause. A null class
            // gives a null holder.
            if (aClass != null) {
                try {
                    return (VB) aClass.getDeclaredConstructor(ViewDataBinding.class).newInstance(binding);

                } catch (InstantiationException e) {
                    throw new RuntimeException(e.getMessage(), e);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e.getMessage(), e);
                } catch (NoSuchMethodException e) {
                    throw new RuntimeException(e.getMessage(), e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getMessage(), e);
                }
            }
            return null;
        }

        @Override
        public int getLayoutResource(int position, MD model) {
            return layoutResourceId;
        }

        @Override
        public void bindViewHolder(VB modelViewHolder, int position, MD model) {
            modelViewHolder.bind(model);
        }
    }

    public interface ViewHolderFactory<VH extends RecyclerView.ViewHolder, MD> {
        VH createViewHolder(ViewDataBinding binding, int viewType);

        int getLayoutResource(int position, MD model);

        void bindViewHolder(VH modelViewHolder, int position, MD model);
    }

    public interface OnLoadNextItemsListener {
        void onLoadNextItems();
    }

    /**
     * Rows from the end at which a bind asks for more. With 20 items, binding position 16 gives 16
     * + 4 >= 20, so a load is triggered.
     */
    private static final int ENDLESS_SCROLL_VISIBLE_THRESHOLD = 4;

    private ArrayList<M> items;
    private ViewHolderFactory<V, M> factory;
    private Handler handler;
    private boolean endlessScrollEnabled;
    /**
     * Compared against list and batch sizes to decide whether loading is re-armed. Left at 0, any
     * non-empty list or batch re-arms it.
     */
    private int pageSize;
    private OnLoadNextItemsListener onLoadNextItemsListener;

    protected RecyclerViewAdapter() {
    }

    public RecyclerViewAdapter(ViewHolderFactory<V, M> factory) {
        this.factory = factory;
    }

    public RecyclerViewAdapter(ViewHolderFactory<V, M> factory, M[] items) {
        this(factory, new ArrayList<M>(Arrays.asList(items)));
    }

    public RecyclerViewAdapter(ViewHolderFactory<V, M> factory, ArrayList<M> items) {
        this(factory);

        this.items = items;
    }

    @Override
    public V onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource id from getItemViewType, so each distinct layout has its
        // own recycling pool.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);

        return factory.createViewHolder(binding, viewType);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    protected void setFactory(ViewHolderFactory<V, M> factory) {
        this.factory = factory;
    }

    @Override
    public int getItemViewType(int position) {
        return factory.getLayoutResource(position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void onBindViewHolder(V holder, int position) {
        factory.bindViewHolder(holder, position, items.get(position));

        // Loading is paused before the listener is called, so the binds that follow near the end
        // don't request the same page again. A later setItems or add re-arms it.
        if (onLoadNextItemsListener != null && endlessScrollEnabled) {
            if (position + ENDLESS_SCROLL_VISIBLE_THRESHOLD >= getItemCount()) {
                pauseEndlessScrolling();
                onLoadNextItemsListener.onLoadNextItems();
            }
        }
    }

    public M get(int position) {
        return items.get(position);
    }

    public ArrayList<M> getItems() {
        return items;
    }

    /**
     * Replaces the list and redraws everything; items must not be null. Loading is re-armed only
     * when the new list holds at least a page: with pageSize 10, a list of 7 items pauses it and a
     * list of 10 re-arms it.
     */
    public void setItems(ArrayList<M> items) {
        this.items = items;
        super.notifyDataSetChanged();

        if (items.size() != 0 && items.size() >= pageSize) {
            resumeEndlessScrolling();
        } else {
            pauseEndlessScrolling();
        }
    }

    /**
     * Appends only when a list already exists and append is true; otherwise the list is replaced,
     * so a first page can arrive with append set.
     */
    public void setItems(ArrayList<M> items, boolean append) {
        if (this.items == null || !append) {
            setItems(items);
        } else {
            add(items);
        }
    }

    /**
     * Unlike add(M), inserting at a position always re-arms loading.
     */
    public void add(int position, M item) {
        this.items.add(position, item);
        super.notifyItemInserted(position);
        resumeEndlessScrolling();
    }

    /**
     * Empty batches return without notifying. The inserted range starts at the old size. Loading
     * is re-armed only when the batch itself holds at least pageSize items, so a short batch
     * leaves it paused.
     */
    public void add(Collection<M> items) {
        if (items.size() == 0) return;

        int size = this.items.size();
        this.items.addAll(items);
        super.notifyItemRangeInserted(size, items.size());

        if (items.size() >= pageSize) {
            resumeEndlessScrolling();
        }
    }

    public void add(int position, Collection<M> items) {
        if (items.size() == 0) return;

        this.items.addAll(position, items);
        super.notifyItemRangeInserted(position, items.size());

        if (items.size() >= pageSize) {
            resumeEndlessScrolling();
        }
    }

    public void add(M item) {
        this.items.add(item);
        super.notifyItemInserted(this.items.size() - 1);
    }

    public void replace(int position, M item) {
        this.items.set(position, item);
        super.notifyItemChanged(position);
    }

    public void remove(int position) {
        this.items.remove(position);
        super.notifyItemRemoved(position);
    }


    /**
     * The adapter holds one listener; enabling again replaces it and re-arms loading at once.
     */
    public void enableEndlessScrolling(OnLoadNextItemsListener onLoadNextItemsListener) {
        handler = handler == null ? new Handler() : handler;
        this.handler = handler;
        this.onLoadNextItemsListener = onLoadNextItemsListener;
        resumeEndlessScrolling();
    }

    /**
     * pageSize is set after loading is re-armed, so it applies from the next setItems or batch
     * add.
     */
    public void enableEndlessScrolling(OnLoadNextItemsListener onLoadNextItemsListener, int pageSize) {
        enableEndlessScrolling(onLoadNextItemsListener);
        this.pageSize = pageSize;
    }

    private void pauseEndlessScrolling() {
        endlessScrollEnabled = false;
    }

    private void resumeEndlessScrolling() {
        endlessScrollEnabled = true;
    }
}

/*
 * Specializes the generic recycler adapter for lists where every row uses one layout. An inner
 * factory builds each holder, binds its model and hands the holder to an ItemViewBinder, once when
 * it is created and again after each bind. A tap on a row's command reports the row's position and
 * model to a selection listener. The factory object comes from field initialization and is
 * installed in the constructor; it reads the layout, binder and listener fields only when the
 * recycler calls it, after construction has finished.
 */
package id.code.commons.android.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.code.commons.android.model.BaseModel;
import id.code.commons.android.model.OnModelSelectedListener;

public class RecyclerSimpleViewAdapter<V extends ViewDataBinding, M extends BaseModel> extends RecyclerViewAdapter<RecyclerSimpleViewAdapter.SimpleViewHolder, M> {

    /**
     * Hooks for row-specific work. onCreate runs once per new holder, and onBind runs after the
     * model has been stored and bound, so getModel() is already current inside it.
     */
    public interface ItemViewBinder<V extends ViewDataBinding, M extends BaseModel> {
        void onBind(SimpleViewHolder<V, M> viewHolder);

        void onCreate(SimpleViewHolder<V, M> viewHolder);
    }


    private final ViewHolderFactory<SimpleViewHolder, M> viewHolderFactory = new ViewHolderFactory<SimpleViewHolder, M>() {
        @Override
        public SimpleViewHolder createViewHolder(ViewDataBinding binding, int viewType) {
            SimpleViewHolder viewHolder = new SimpleViewHolder<>(binding, listener);
            binder.onCreate(viewHolder);
            return viewHolder;
        }

        @Override
        public int getLayoutResource(int position, M model) {
            return layoutResource;
        }

        @Override
        public void bindViewHolder(SimpleViewHolder viewHolder, int position, M model) {
            viewHolder.bind(model);
            binder.onBind(viewHolder);
        }
    };
    private final OnModelSelectedListener<M> listener;
    private final int layoutResource;
    private final ItemViewBinder<V, M> binder;

    public RecyclerSimpleViewAdapter(final int layoutResource,
                                     ItemViewBinder<V, M> binder,
                                     OnModelSelectedListener<M> listener) {
        // viewHolderFactory is already set at this point because field initializers run before the
        // constructor body. The fields assigned below are read only later, when rows are created.
        super.setFactory(viewHolderFactory);
        this.layoutResource = layoutResource;
        this.listener = listener;
        this.binder = binder;
    }

    public static class SimpleViewHolder<V extends ViewDataBinding, M extends BaseModel>
            extends ModelViewHolder<V, M> {

        private final OnModelSelectedListener<M> listener;

        public SimpleViewHolder(V binding, OnModelSelectedListener<M> listener) {
            super(binding);
            this.listener = listener;
        }

        @Override
        public void onCommandExecuted(View view) {
            listener.onModelSelected(super.getAdapterPosition(), super.getModel());
        }

        @Override
        protected void onCreate(V binding) {
            super.onCreate(binding);
        }
    }
}

package code.id.caltenor.activitiy.chatting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.MenuChatDetailItemBinding;
import caltenor.code.id.caltenor.databinding.MenuListCustomBinding;

import code.id.caltenor.models.MenuItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the chat room's help menu: a popup window holding the list of entries (icon and text,
 * one menu_chat_detail_item row each). A tap on an entry hands its position to the listener; the
 * popup is never wider than the screen it opens over (the parent binding's root).
 */
public class CalteNorPopupMenu {

    public interface MenuSelectListener {
        void onMenuSelected(int position);
    }

    private final Context context;
    private MenuListCustomBinding binding;
    private ViewDataBinding bindingParent;
    private MenuSelectListener menuSelectListener;
    private List<MenuItemModel> listMenu = new ArrayList<>();

    public CalteNorPopupMenu(Context context) {
        this.context = context;
    }

    public CalteNorPopupMenu setBinding(MenuListCustomBinding binding) {
        this.binding = binding;
        return this;
    }

    public CalteNorPopupMenu setBindingParent(ViewDataBinding bindingParent) {
        this.bindingParent = bindingParent;
        return this;
    }

    public CalteNorPopupMenu setMenuSelectListener(MenuSelectListener menuSelectListener) {
        this.menuSelectListener = menuSelectListener;
        return this;
    }

    public CalteNorPopupMenu setupList(ArrayList<MenuItemModel> listMenu) {
        this.listMenu = listMenu;
        return this;
    }

    public PopupWindow build() {
        RecyclerView list = binding.rvMenuList;
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                MenuChatDetailItemBinding item = MenuChatDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                MenuChatDetailItemBinding item = MenuChatDetailItemBinding.bind(holder.itemView);
                item.ivIcon.setImageResource(listMenu.get(position).getIcon());
                item.tvItem.setText(listMenu.get(position).getText());
                // The last entry has no separator under it.
                item.vSeparator.setVisibility(position == listMenu.size() - 1 ? View.GONE : View.VISIBLE);
                holder.itemView.setOnClickListener(v -> {
                    if (menuSelectListener != null) menuSelectListener.onMenuSelected(holder.getAdapterPosition());
                });
            }

            @Override
            public int getItemCount() {
                return listMenu.size();
            }
        });

        View content = binding.getRoot();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        if (bindingParent != null && bindingParent.getRoot().getWidth() > 0) {
            width = Math.min(width, bindingParent.getRoot().getWidth());
        }
        return new PopupWindow(content, width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

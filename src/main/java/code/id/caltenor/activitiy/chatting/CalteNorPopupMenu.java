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

/**
 * The chat room's help menu: a popup listing icon and text rows (menu_chat_detail_item) in the
 * menu_list_custom layout. The listener gets the position of the row tapped.
 */
public class CalteNorPopupMenu {

    public interface MenuSelectListener {
        void onSelect(int position);
    }

    private final Context context;
    private MenuListCustomBinding binding;
    private ViewDataBinding bindingParent;
    private MenuSelectListener listener;
    private ArrayList<MenuItemModel> listMenu = new ArrayList<>();

    public CalteNorPopupMenu(Context context) {
        this.context = context;
    }

    public CalteNorPopupMenu setBinding(MenuListCustomBinding binding) {
        this.binding = binding;
        return this;
    }

    /** The screen the popup is shown over; its width bounds the popup's. */
    public CalteNorPopupMenu setBindingParent(ViewDataBinding bindingParent) {
        this.bindingParent = bindingParent;
        return this;
    }

    public CalteNorPopupMenu setMenuSelectListener(MenuSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public CalteNorPopupMenu setupList(ArrayList<MenuItemModel> listMenu) {
        this.listMenu = listMenu;
        return this;
    }

    public PopupWindow build() {
        binding.rvMenuList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvMenuList.setAdapter(new MenuAdapter());
        PopupWindow popupWindow = new PopupWindow(binding.getRoot(),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (bindingParent != null && bindingParent.getRoot().getWidth() > 0) {
            binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popupWindow.setWidth(Math.min(binding.getRoot().getMeasuredWidth(),
                    bindingParent.getRoot().getWidth()));
        }
        return popupWindow;
    }

    private class MenuAdapter extends RecyclerView.Adapter<MenuHolder> {
        @NonNull
        @Override
        public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MenuHolder(MenuChatDetailItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MenuHolder holder, int position) {
            MenuItemModel item = listMenu.get(position);
            holder.binding.ivIcon.setImageResource(item.getIcon());
            holder.binding.tvItem.setText(item.getText());
            // no separator under the last row
            holder.binding.vSeparator.setVisibility(
                    position == listMenu.size() - 1 ? View.GONE : View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return listMenu.size();
        }
    }

    private static class MenuHolder extends RecyclerView.ViewHolder {
        final MenuChatDetailItemBinding binding;

        MenuHolder(MenuChatDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Lists chat rooms newest first and switches every row between a plain layout and a delete layout
 * with a checkbox, based on one adapter-wide mode. Selection is stored on each EntityChatRoom:
 * setItemSeletected and setSelectAll toggle it, setMode(VIEW_MODE) clears it, and
 * getSelectedChatRooms reads it back. Row taps go to one of two ClickListener instances, depending
 * on the mode, together with the adapter position, which callers map back through
 * getModelChatRoom. Last-message text that passes the phone or email check is masked before
 * display.
 */
package code.id.caltenor.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ChatRoomsListRowDeleteBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.components.DateUtil;
import code.id.caltenor.components.Utility;
import code.id.caltenor.database.EntityChatRoom;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

public class ChatRoomsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values double as RecyclerView view types, because getItemViewType returns the current
     * mode for every position.
     */
    public static final int VIEW_MODE = 0;
    public static final int DELETE_MODE = 1;

    private ArrayList<EntityChatRoom> listChatRoom;
    /**
     * State for setSelectAll, flipped on each call and reset by setMode(VIEW_MODE), so the first
     * call after a reset selects every room.
     */
    private boolean isSelectAll = false;
    private int mMode;
    private ClickListener clickListener, deleteClickListener;
    private int adminChatID;

    public ChatRoomsAdapter(ArrayList<EntityChatRoom> listChatRoom,
                            ClickListener clickListener,
                            ClickListener deleteClickListener){
        this.listChatRoom = listChatRoom;
        this.mMode = VIEW_MODE;
        this.clickListener = clickListener;
        this.deleteClickListener = deleteClickListener;
        // Read once at construction from the login data. A room whose property ID equals it is
        // shown by name alone, without the administrator prefix.
        this.adminChatID = AppController.getInstance().getLoginData().getChatIDWithAdmin();
    }

    /**
     * Linear scan that returns the first room with a matching property ID, or null when none
     * matches or the list is empty.
     */
    public EntityChatRoom getByPropertyId(int propertyId){
        for (EntityChatRoom messageChatRoom : listChatRoom){
            if (messageChatRoom.getPropertyID() == propertyId)
                return messageChatRoom;
        }
        return null;
    }

    public EntityChatRoom getModelChatRoom(int position){
        return listChatRoom.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any mode other than VIEW_MODE, not only DELETE_MODE, produces the delete row.
        if (viewType == VIEW_MODE) {
            View view = inflater.inflate(R.layout.chat_rooms_list_row, parent, false);
            return new ChatRoomViewHolder(view, clickListener);
        }
        ChatRoomsListRowDeleteBinding binding = ChatRoomsListRowDeleteBinding.inflate(inflater, parent, false);
        return new ChatRoomDeleteViewHolder(binding, deleteClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChatRoomViewHolder) {
            EntityChatRoom chatRoom = listChatRoom.get(position);
            Context context = ((ChatRoomViewHolder) holder).name.getContext();
            String name;
            // A personal room named Sea View becomes "[ X ] Sea View", where X is the localized
            // "administrator" text. The admin-chat check below switches the name back to the plain
            // property name.
            if (chatRoom.getIsPersonal() == 0) {
                name = chatRoom.getPropertyName();
            }else {
                name = String.format("[ %s ] %s", getString("administrator"), chatRoom.getPropertyName());
            }

            if (chatRoom.getPropertyID() == adminChatID){
                name = chatRoom.getPropertyName();
            }

            ((ChatRoomViewHolder) holder).name.setText(name);

            String messageText = chatRoom.getLastMessage();
            // Masking applies only when the whole last message passes the phone or email check and
            // was not sent by an admin. A phone number becomes a fixed run of 13 '#' characters,
            // whatever its length.
            if ((Utility.validPhoneNumber(messageText) || Utility.validEmail(messageText))
                    && !chatRoom.isLastMessageFromAdmin()) {
                messageText = messageText.replaceAll(Patterns.PHONE.pattern(), "#############");
                messageText = messageText.replaceAll(Patterns.EMAIL_ADDRESS.pattern(), "*****@*****");
                ((ChatRoomViewHolder) holder).message.setText(messageText);
            }else {
                ((ChatRoomViewHolder) holder).message.setText(messageText);
            }

            ((ChatRoomViewHolder) holder).timestamp.setText(chatRoom.getModifiedDate());

            boolean isRead = chatRoom.isRead();
            // Unread rooms are bolded and read rooms are reset to normal. Both branches are needed
            // because a recycled holder keeps the typeface from its previous row.
            if (isRead) {
                ((ChatRoomViewHolder) holder).name.setTypeface(null, Typeface.NORMAL);
                ((ChatRoomViewHolder) holder).message.setTypeface(null, Typeface.NORMAL);
                ((ChatRoomViewHolder) holder).timestamp.setTypeface(null, Typeface.NORMAL);
            } else {
                ((ChatRoomViewHolder) holder).name.setTypeface(null, Typeface.BOLD);
                ((ChatRoomViewHolder) holder).message.setTypeface(null, Typeface.BOLD);
                ((ChatRoomViewHolder) holder).timestamp.setTypeface(null, Typeface.BOLD);
            }


            Utility.setImageCalteNorNoScaleType(chatRoom.getPropertyPhoto(),
                    ((ChatRoomViewHolder) holder).photoProfile, context);
        }else {
            EntityChatRoom chatRoom = listChatRoom.get(position);
            Context context = ((ChatRoomDeleteViewHolder) holder).getBinding().name.getContext();
            String name;
            if (chatRoom.getIsPersonal() == 0) {
                name = chatRoom.getPropertyName();
            }else {
                name = String.format("[ %s ] %s", getString("administrator"), chatRoom.getPropertyName());
            }

            if (chatRoom.getPropertyID() == adminChatID){
                name = chatRoom.getPropertyName();
            }

            ((ChatRoomDeleteViewHolder) holder).getBinding().name.setText(name);

            String messageText = chatRoom.getLastMessage();
            // Unlike the plain row, this check does not consult isLastMessageFromAdmin, so
            // messages from admins are masked here too.
            if (Utility.validPhoneNumber(messageText) || Utility.validEmail(messageText)) {
                messageText = messageText.replaceAll(Patterns.PHONE.pattern(), "#############");
                messageText = messageText.replaceAll(Patterns.EMAIL_ADDRESS.pattern(), "*****@*****");
                ((ChatRoomDeleteViewHolder) holder).getBinding().message.setText(messageText);
            }else {
                ((ChatRoomDeleteViewHolder) holder).getBinding().message.setText(messageText);
            }
            ((ChatRoomDeleteViewHolder) holder).getBinding().timestamp.setText(chatRoom.getModifiedDate());

            boolean isRead = chatRoom.isRead();
            if (isRead) {
                ((ChatRoomDeleteViewHolder) holder).getBinding().name.setTypeface(null, Typeface.NORMAL);
                ((ChatRoomDeleteViewHolder) holder).getBinding().message.setTypeface(null, Typeface.NORMAL);
                ((ChatRoomDeleteViewHolder) holder).getBinding().timestamp.setTypeface(null, Typeface.NORMAL);
            } else {
                ((ChatRoomDeleteViewHolder) holder).getBinding().name.setTypeface(null, Typeface.BOLD);
                ((ChatRoomDeleteViewHolder) holder).getBinding().message.setTypeface(null, Typeface.BOLD);
                ((ChatRoomDeleteViewHolder) holder).getBinding().timestamp.setTypeface(null, Typeface.BOLD);
            }
            ((ChatRoomDeleteViewHolder) holder).getBinding().cbDelete.setChecked(chatRoom.isSelected());

            Utility.setImageCalteNorNoScaleType(chatRoom.getPropertyPhoto(),
                    ((ChatRoomDeleteViewHolder) holder).getBinding().profileImage, context);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mMode;
    }

    @Override
    public int getItemCount() {
        return listChatRoom.size();
    }

    public ArrayList<EntityChatRoom> getList(){
        return listChatRoom;
    }

    public void setList(ArrayList<EntityChatRoom> listChatRoom){
        if (this.listChatRoom != null){
            this.listChatRoom.clear();
        }

        // The input is copied before sorting, so the caller's list keeps its order; the previous
        // list was emptied in place first.
        this.listChatRoom = new ArrayList<>(listChatRoom);
        sortByNewest(this.listChatRoom);
        notifyDataSetChanged();
    }

    public void setSelectAll(){
        isSelectAll = !isSelectAll;

        // Every room gets the same flag, so rooms picked one by one are overwritten, and the full
        // refresh redraws every checkbox.
        for (EntityChatRoom messageChatRoom : getList()) {
            messageChatRoom.setSelected(isSelectAll);
        }

        notifyDataSetChanged();
    }

    public void setMode(int mode) {
        this.mMode = mode;
        // Leaving delete mode drops all selections, so the next delete session starts with nothing
        // checked; entering delete mode keeps the existing flags.
        if (mode == VIEW_MODE){
            isSelectAll = false;
            for (EntityChatRoom messageChatRoom : listChatRoom) {
                messageChatRoom.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setItemSeletected(int position){
        EntityChatRoom messageChatRoom = listChatRoom.get(position);
        listChatRoom.get(position).setSelected(!messageChatRoom.isSelected());
        // Only the toggled row is rebound, which is enough because the flag lives on that one
        // room.
        notifyItemChanged(position);
    }

    private void sortByNewest(ArrayList<EntityChatRoom> listChatRoom) {
        Collections.sort(listChatRoom, new Comparator<EntityChatRoom>() {
            @Override
            public int compare(EntityChatRoom chatRoom1, EntityChatRoom chatRoom2) {
                // A room with an empty modified date falls back to its created date. Both values
                // are parsed with the DateUtil.modifiedDateChatRoom format.
                String modifiedDate1 = chatRoom1.getModifiedDate().isEmpty()
                        ? chatRoom1.getCreatedDate() : chatRoom1.getModifiedDate();
                String modifiedDate2 = chatRoom2.getModifiedDate().isEmpty()
                        ? chatRoom2.getCreatedDate() : chatRoom2.getModifiedDate();

                Date date1 = DateUtil.fromString(modifiedDate1, DateUtil.modifiedDateChatRoom);
                Date date2 = DateUtil.fromString(modifiedDate2, DateUtil.modifiedDateChatRoom);
                // Returns -1 when chatRoom1 is newer, so it sorts earlier, 1 when chatRoom2 is
                // newer, and 0 otherwise; a room modified later therefore comes ahead of one
                // modified earlier.
                return DateUtil.isNewer(date1, date2) ? -1 : (DateUtil.isNewer(date2, date1) ? 1 : 0);
            }
        });
    }

    /**
     * Collects rooms in list order, which is newest first after setList; the result is empty when
     * nothing is selected.
     */
    public ArrayList<EntityChatRoom> getSelectedChatRooms(){
        ArrayList<EntityChatRoom> listSelected = new ArrayList<>();
        for (EntityChatRoom chatRoom : listChatRoom){
            if (chatRoom.isSelected()){
                listSelected.add(chatRoom);
            }
        }
        return listSelected;
    }

    private class ChatRoomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnLongClickListener {

        TextView name, message, timestamp, count;
        CircleImageView photoProfile;
        ClickListener clickListener;

        ChatRoomViewHolder(View view, ClickListener clickListener) {
            super(view);
            name = view.findViewById(R.id.name);
            message = view.findViewById(R.id.message);
            timestamp = view.findViewById(R.id.timestamp);
            count = view.findViewById(R.id.count);
            photoProfile = view.findViewById(R.id.profile_image);
            this.clickListener = clickListener;

            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is not bound
            // to a position, so the listener can receive -1.
            clickListener.onClick(view, getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View view) {
            clickListener.onLongClick(view, getAdapterPosition());
            // Returning true consumes the long press, so no ordinary click is fired for it as
            // well.
            return true;
        }
    }

    private class ChatRoomDeleteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ChatRoomsListRowDeleteBinding binding;
        private ClickListener clickListener;

        public ChatRoomDeleteViewHolder(ChatRoomsListRowDeleteBinding binding, ClickListener clickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.clickListener = clickListener;
            // Both the row and its checkbox go to the delete listener. A tap on the checkbox flips
            // its own checked state, but the room's stored flag changes only if the listener
            // updates it.
            this.binding.getRoot().setOnClickListener(this);
            this.binding.cbDelete.setOnClickListener(this);
        }

        public ChatRoomsListRowDeleteBinding getBinding() {
            return binding;
        }

        @Override
        public void onClick(View view) {
            clickListener.onClick(view, getAdapterPosition());
        }
    }

    public interface ClickListener {
        void onClick(View view, int position);
        void onLongClick(View view, int position);
    }

    /**
     * Looks up localized text by key through the application singleton.
     */
    private String getString(String key){
        return AppController.getInstance().getString(key);
    }
}

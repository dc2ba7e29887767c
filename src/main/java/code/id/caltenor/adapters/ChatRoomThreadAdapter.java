/*
 * Renders a chat thread as an optional header row followed by messages. Each message uses the
 * "self" layout when the current user sent it and the "other" layout otherwise. addChatMessage
 * replaces the whole content of the list given to the constructor. getItemViewType picks the row
 * kind that both onCreateViewHolder and onBindViewHolder depend on. Text from non-admin senders is
 * masked when it looks like a phone number or email address.
 */
package code.id.caltenor.adapters;

import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ViewholderHeaderBinding;

import code.id.caltenor.components.StringUtility;
import code.id.caltenor.components.Utility;
import code.id.caltenor.database.EntityMessage;
import code.id.caltenor.models.ModelHeader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ChatRoomThreadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes. They must differ from each other and from 0, the code used for messages
     * from others.
     */
    private int SELF = 100;
    private int HEADER = 200;
    private ArrayList<EntityMessage> messageArrayList;

    public ChatRoomThreadAdapter(ArrayList<EntityMessage> messageArrayList) {
        this.messageArrayList = messageArrayList;
    }

    /**
     * The existing list is cleared in place rather than replaced, so the list object passed to the
     * constructor is refilled. With isAddHeader true, position 0 holds a ModelHeader placeholder
     * and messages start at position 1.
     */
    public void addChatMessage(ArrayList<EntityMessage> messages, boolean isAddHeader){
        if (messageArrayList.size() > 0){
            messageArrayList.clear();
        }
        ArrayList<EntityMessage> messageNews = new ArrayList<>();
        if (isAddHeader){
            // ModelHeader is stored in the EntityMessage list, so it is an EntityMessage subtype;
            // only the instanceof checks in getItemViewType and onBindViewHolder tell it apart.
            messageNews.add(new ModelHeader(null));
        }
        messageNews.addAll(messages);
        messageArrayList.addAll(messageNews);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == SELF) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.chat_item_self, parent, false);
        } else if (viewType == HEADER){
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ViewholderHeaderBinding viewholderHeaderBinding = ViewholderHeaderBinding
                    .inflate(inflater, parent, false);
            // Header rows need no per-position data, so onBindViewHolder returns early for them.
            return new HeaderViewHolder(viewholderHeaderBinding);
        }else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.chat_item_other, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (messageArrayList.get(position) instanceof ModelHeader){
            return HEADER;
        }

        EntityMessage message = messageArrayList.get(position);
        if (message.getIsSender() == 1) {
            return SELF;
        }

        // Messages not sent by this user return 0. onCreateViewHolder turns any value
        // other than SELF and HEADER into the chat_item_other layout.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (messageArrayList.get(position) instanceof ModelHeader){
            return;
        }
        EntityMessage message = messageArrayList.get(position);
        String messageText = message.getMessage();

        // Counts digits anywhere in the text; "call 0812 3456 789" gives 11. The count gates
        // masking (at least 5 digits) and sets the length passed to createNumberMaskChar.
        final String onlyNumbers = messageText.replaceAll("[^0-9]", "");
        int numberOnTextCount = onlyNumbers.length();

        // mask phone numbers and e-mails in messages not sent by an admin
        if (numberOnTextCount >= 5) {
            if ((Utility.validPhoneNumber(messageText) || Utility
                    .validEmail(messageText)) && message.getIsAdmin() == 0) {
                // Masking runs only when the whole text passed the phone or email check and the
                // sender is not an admin. The phone pattern is replaced first, then any email
                // address becomes "****@****".
                messageText = messageText.replaceAll(Patterns.PHONE.pattern(),
                        StringUtility.createNumberMaskChar(numberOnTextCount));
                messageText = messageText.replaceAll(Patterns.EMAIL_ADDRESS.pattern(),
                        "****@****");
                ((ViewHolder) holder).message.setText(messageText);
            }else {
                ((ViewHolder) holder).message.setText(messageText);
            }
        }else {
            ((ViewHolder) holder).message.setText(messageText);
        }

        ((ViewHolder) holder).tvDate.setText(message.getCreatedDate());
        ((ViewHolder) holder).timestamp.setText(message.getSenderName());
        // These casts rely on every non-header row having been created as ViewHolder, which holds
        // because onCreateViewHolder returns HeaderViewHolder only for HEADER.
        ImageView imageView = ((ViewHolder) holder).photo;
        Utility.setImageCalteNorNoScaleType(message.getSenderPhotoUrl(), imageView,
                holder.itemView.getContext());
    }

    @Override
    public int getItemCount() {
        return messageArrayList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView message, timestamp, tvDate, header;
        CircleImageView photo;
        ViewHolder(View view) {
            super(view);
            message = itemView.findViewById(R.id.message);
            timestamp = itemView.findViewById(R.id.timestamp);
            photo = itemView.findViewById(R.id.iv_photo);
            tvDate = itemView.findViewById(R.id.tv_date);
            header = itemView.findViewById(R.id.header);
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private ViewholderHeaderBinding binding;
        HeaderViewHolder(ViewholderHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewholderHeaderBinding getBinding() {
            return binding;
        }
    }
}

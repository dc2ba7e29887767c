package code.id.caltenor.activitiy.contactus;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityContactUsBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.activitiy.chatting.ActivityChatRoom;
import code.id.caltenor.components.API;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.dialogs.DialogLoading;

import org.json.JSONException;

/**
 * Contact us (drawer): the user writes to the administrator. Sending starts (or continues) the
 * user's private chat with the administrator and opens it in ActivityChatRoom.
 */
public class ActivityContactUs extends BaseActivity {

    private ActivityContactUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        setToolbar(binding.header.header.toolbar, "", true);
        binding.setTitle(getString("nav_contactus"));
        binding.setOnClickCommand(view -> sendMessage());
    }

    private void sendMessage() {
        String message = binding.message.getText().toString().trim();
        if (message.isEmpty()) {
            binding.message.setError(getString("message_cannot_empty"));
            return;
        }
        DialogLoading loading = DialogLoading.newInstance(getString("sendingMessage"), false);
        loading.show(getSupportFragmentManager(), "");
        try {
            API.startMessageWithAdmin(JSONParserHelper.startMessageToAdminParam(message), response -> {
                loading.dismiss();
                if (JSONParserHelper.errorCode(response) != 200) {
                    showToast(JSONParserHelper.message(response));
                    return;
                }
                Intent intent = new Intent(this, ActivityChatRoom.class);
                intent.putExtra("message_id", response.optInt("message_id"));
                intent.putExtra("property_id", AppController.getInstance().getLoginData().getChatIDWithAdmin());
                startActivity(intent);
                finish();
            }, error -> {
                loading.dismiss();
                showToast(API.volleyErrorToString(error));
            }, this);
        } catch (JSONException e) {
            loading.dismiss();
            showToast(getString(R.string.failed_create_json_param));
        }
    }
}

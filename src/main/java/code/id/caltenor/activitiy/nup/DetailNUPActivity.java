/*
 * Shows one NUP record read-only. onCreate takes the record id from the intent, shows a loading
 * dialog and requests the record through API.getNupById. When the response code is 200, the record
 * and its attachments are parsed and passed to setLayout, which fills the bound views. Any other
 * code, or a request error, shows a message and closes the screen. setLayout switches between the
 * agent and buyer layouts on the IsAgent flag and loads the KTP and NPWP images with Glide.
 */
package code.id.caltenor.activitiy.nup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityDetailNupBinding;

import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.components.API;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.dialogs.DialogLoading;
import code.id.caltenor.models.ModelAttachment;
import code.id.caltenor.models.ModelNUP;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class DetailNUPActivity extends BaseActivity {
    private ActivityDetailNupBinding binding;
    private int primaryProjectId;
    private ModelNUP modelNUP;
    private ArrayList<ModelAttachment> modelsAttachment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_detail_nup);
        // Falls back to -1 when the extra is absent, and that value is still sent to the API
        // unchanged.
        primaryProjectId = getIntent().getIntExtra("primaryProjectNupID",-1);
        binding.setTitle(getString("nup"));
        setToolbar(binding.header.header.toolbar,0,true);

        String message = getString("loadingData");
        DialogLoading dialogLoading = DialogLoading.newInstance(message,false);
        dialogLoading.show(getSupportFragmentManager(),"load_data");

        // Both callbacks dismiss the loading dialog before they branch, so it never stays on
        // screen after a response or an error.
        API.getNupById(primaryProjectId, process -> {
            dialogLoading.dismiss();
            if (JSONParserHelper.errorCode(process) == 200) {
                modelNUP = JSONParserHelper.parseSingleNup(process);
                modelsAttachment = JSONParserHelper.parseAllAttachment(process);
                setLayout(modelNUP,modelsAttachment);
            } else {
                showToast(JSONParserHelper.message(process));
                finish();
            }
        }, error -> {
            dialogLoading.dismiss();
            // Not every exception carries a message, so the exception's simple class name is shown
            // instead.
            showToast(error.getMessage() != null ? error.getMessage(): error.getClass().getSimpleName());
            finish();
        },this);
    }

    @SuppressLint("StringFormatInvalid")
    private void setLayout(ModelNUP modelNUP,ArrayList<ModelAttachment> modelsAttachment) {
        binding.tvProjectName.setHint(getString("project_name"));
        binding.tvProjectStatus.setHint(getString("project_status"));
        binding.email.setHint(getString("email"));
        binding.emailBuyer.setHint(getString("email"));
        binding.fullnameBuyer.setHint(getString("full_name"));
        binding.fullname.setHint(getString("full_name"));
        binding.phone.setHint(getString("phone"));
        binding.phoneBuyer.setHint(getString("phone"));
        binding.remark.setText(modelNUP.getNupRemark());

        // IsAgent - iya : 1
        boolean isAgent = modelNUP.getIsAgent() == 1;

        binding.tvProjectName.setText(modelNUP.getPrimaryProjectName());
        String info = "";
        // The remark is added on its own line only when it is non-empty and not the literal text
        // "null". For example, status "Open" with remark "Full" shows "Open\nFull", while remark
        // "null" shows just "Open".
        if (!modelNUP.getPrimaryProjectNupRemark().isEmpty() && !modelNUP.getPrimaryProjectNupRemark().equalsIgnoreCase("null")) {
            info = "\n" + modelNUP.getPrimaryProjectNupRemark();
        }
        binding.tvProjectStatus.setText(modelNUP.getPrimaryProjectNupStatus() + info);

        // For an agent record, the top block holds the agent's details and the second block is
        // shown with the buyer's. Otherwise the buyer's details go in the top block and the second
        // block is hidden.
        if (isAgent) {
            binding.llBuyer.setVisibility(View.VISIBLE);
            binding.tvTitleBuyer.setText(getString(R.string.agent));
            binding.email.setText(modelNUP.getAgentEmail());
            binding.fullname.setText(String.format("%s %s",modelNUP.getAgentFirstName(),modelNUP.getAgentLastName()));
            binding.phone.setText(modelNUP.getAgentMobileNumber());
            binding.emailBuyer.setText(modelNUP.getBuyerEmail());
            binding.fullnameBuyer.setText(String.format("%s %s",modelNUP.getBuyerFirstName(),modelNUP.getBuyerLastName()));
            binding.phoneBuyer.setText(modelNUP.getBuyerMobileNumber());
        } else {
            binding.llBuyer.setVisibility(View.GONE);
            binding.tvTitleBuyer.setText(getString(R.string.buyer));
            binding.email.setText(modelNUP.getBuyerEmail());
            binding.fullname.setText(String.format("%s %s",modelNUP.getBuyerFirstName(),modelNUP.getBuyerLastName()));
            binding.phone.setText(modelNUP.getBuyerMobileNumber());
        }

        // Attachment types are matched case-insensitively, and entries with an empty URL are
        // skipped. If several attachments share a type, each one starts a load into the same view,
        // so the later one replaces the earlier.
        for (ModelAttachment model : modelsAttachment) {
            if (model.getPrimaryProjectNupAttachmentTypeName().equalsIgnoreCase("KTP") && !model.getUrl().isEmpty()) {
                setImage(model.getUrl(), this, binding.ivKtp);
            }
            if (model.getPrimaryProjectNupAttachmentTypeName().equalsIgnoreCase("NPWP") && !model.getUrl().isEmpty()) {
                setImage(model.getUrl(), this, binding.ivNpwp);
            }
        }
    }


    /**
     * The placeholder shows until the image arrives. fitCenter scales the image to fit inside the
     * view, and dontAnimate disables the transition.
     */
    private void setImage(String imagePath, Context context, ImageView ivThumb) {
        Glide.with(context).load(imagePath)
                .placeholder(ContextCompat.getDrawable(context,R.drawable.ic_place_holder_load))
                .fitCenter()
                .dontAnimate()
                .into(ivThumb);
    }

}

/*
 * Settings screen that lists one language entry; tapping it opens LanguageActivity for a result.
 * The language active when the screen first opened is kept across recreation. When the user
 * leaves, the current language is compared with it, so the caller gets RESULT_OK only if the
 * language changed. When LanguageActivity reports a change, the language manager is reset and the
 * screen is recreated in the new language.
 */
package code.id.caltenor.activitiy.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivitySettingsBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.activitiy.setting.languagesetting.LanguageActivity;
import code.id.caltenor.components.LanguageHelper;
import code.id.caltenor.components.listeners.IRecyclerViewClick;

import java.util.ArrayList;

public class SettingsActivity extends BaseActivity {

    /**
     * Constant for handling change language
     */
    private final int _CHANGE_LANGUAGE = 1010;

    /**
     * The main binding of the activity
     */
    private ActivitySettingsBinding binding;

    /**
     * The recyclerview adapter that handles
     * and manage all the settings item.
     */
    private SettingAdapter settingAdapter;

    /**
     * The wrapper of the settings item list
     */
    private ArrayList<SettingItem> items;

    /**
     * The language before setting screen open
     */
    private String langBeforeSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.
                setContentView(this, R.layout.activity_settings);

        items = new ArrayList<>();

        setToolbar(binding.header.toolbar, "", true);

        // After recreate() the saved baseline is restored instead of reading the current language,
        // so it still reflects the language at first open. For example, if the screen opened in
        // "en" and was switched to "id" and recreated, the bundle restores "en", so leaving
        // compares "id" with "en" and returns RESULT_OK.
        if(savedInstanceState != null){
            langBeforeSetting = savedInstanceState.getString("lang_before");
        }else {
            langBeforeSetting = LanguageHelper.getLanguage(this);
        }

        // The item's click goes to the onSettingClick field, which field initialization has
        // already assigned by the time onCreate runs.
        SettingItem language = new SettingItemLanguage(1, getString("language"), false, onSettingClick);

        items.add(language);

        // The adapter callback gives this activity to the item's own click handler as the context,
        // so the item can start the next screen.
        settingAdapter = new SettingAdapter(items, new IRecyclerViewClick<SettingItem>() {
            @Override
            public void onClick(SettingItem value) {
                value.onClick(SettingsActivity.this);
            }
        });

        setSettingView(this);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Saved here so that the restore branch in onCreate gets the original baseline after
        // recreate().
        outState.putString("lang_before", langBeforeSetting);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super, which finishes the activity, so the caller receives it.
        finishWithResult(this);
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            // The toolbar home button sets the same result, and the event still goes on to the
            // superclass.
            finishWithResult(this);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * {@link SettingItem} click listener
     */
    private OnSettingClick onSettingClick = new OnSettingClick() {
        @Override
        public void onClick(Context context) {
            Intent packet = new Intent(SettingsActivity.this, LanguageActivity.class);
            startActivityForResult(packet, _CHANGE_LANGUAGE);
        }
    };

    /**
     * Sets view and require layout manager
     * @param context The context used to get layout inflater of this context
     */
    private void setSettingView(Context context) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false);

        RecyclerView rv = binding.rvSettings;
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(settingAdapter);
    }

    /**
     * Comparison ignores case: "EN" against "en" gives RESULT_CANCELED, while "id" against "en"
     * gives RESULT_OK.
     */
    private void finishWithResult(Context context){
        String langAfterSetting = LanguageHelper.getLanguage(context);
        setResult(langAfterSetting.equalsIgnoreCase(langBeforeSetting) ?
                RESULT_CANCELED : RESULT_OK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == _CHANGE_LANGUAGE) {
            if (resultCode == RESULT_OK) {
                // The language is reset before recreate(), so the rebuilt screen reads its texts in
                // the newly chosen language.
                AppController.getInstance().resetLocalLanguageManager();
                recreate();
            }
        }
    }
}

/*
 * Lists the language options from the app's language manager with the current one marked, and
 * saves a new choice on each tap. On leaving, it compares the saved code with the one recorded on
 * open and returns RESULT_OK only when they differ. SettingsActivity uses that result to decide
 * whether to recreate itself.
 */
package code.id.caltenor.activitiy.setting.languagesetting;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityLanguageBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.components.language.LocalLanguageManager;
import code.id.caltenor.components.listeners.IRecyclerViewClick;

import java.util.ArrayList;

public class LanguageActivity extends BaseActivity implements IRecyclerViewClick<Language> {

    private ActivityLanguageBinding binding;

    private ArrayList<Language> languages;

    private String beforeSelectedLang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.
                setContentView(this, R.layout.activity_language);

        setToolbar(binding.header.toolbar, "", true);

        // Recorded before any tap so that finishWithResult has a baseline to compare against.
        beforeSelectedLang = getLocalLanguageManager().getSelectedLanguageCode();

        languages = new ArrayList<>();
        languages.addAll(getLocalLanguageManager().getLanguageOptionList());

        // The adapter's starting selection is the index of the first option flagged selected. With
        // none flagged, getSelectedLanguage returns null and indexOf gives -1, which the adapter
        // treats as no prior selection.
        LanguageAdapter languageAdapter = new LanguageAdapter(languages, this, languages.indexOf(getSelectedLanguage()));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);

        RecyclerView rv = binding.rvLanguages;
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(languageAdapter);
    }

    private LocalLanguageManager getLocalLanguageManager(){
        return AppController.getInstance().getLocalLanguageManager();
    }

    private Language getSelectedLanguage(){
        for (Language language : languages) {
            if(language.isSelected())
                return language;
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
           finishWithResult();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(Language language) {
        // Flips the tapped option's flag and stores its name through the language manager; the
        // adapter then refreshes this row and the previously selected one.
        language.setSelected(!language.isSelected());
        getLocalLanguageManager().saveSelectedLanguageCode(language.getName());
    }

    private void finishWithResult(){
        String language = getLocalLanguageManager().
                getSelectedLanguageCode();

        // The result depends only on the stored code at exit, so tapping away and back to the
        // original language gives RESULT_CANCELED.
        setResult(language.equalsIgnoreCase(beforeSelectedLang) ?
                RESULT_CANCELED : RESULT_OK);
    }
}

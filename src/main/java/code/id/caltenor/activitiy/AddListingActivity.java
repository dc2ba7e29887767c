package code.id.caltenor.activitiy;

import android.content.Context;

import code.id.caltenor.AppController;

import java.util.ArrayList;

/**
 * The listing categories, as the map markers and filters name them.
 */
public class AddListingActivity {

    /**
     * The category names in the user's language, in category ID order: 1 residential,
     * 2 commercial, 3 industrial, 4 new (primary) project. Index = category ID - 1.
     */
    public static ArrayList<String> getCategories(Context context) {
        AppController app = AppController.getInstance();
        ArrayList<String> categories = new ArrayList<>();
        categories.add(app.getString("residential"));
        categories.add(app.getString("commercial"));
        categories.add(app.getString("industrial"));
        categories.add(app.getString("project_primary"));
        return categories;
    }
}

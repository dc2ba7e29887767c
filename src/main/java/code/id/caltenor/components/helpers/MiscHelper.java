/*
 * Helpers for reading a raw JSON resource and for routing a web deep link to the matching detail
 * screen. Both catch every exception and turn it into a null or false result, so callers only see
 * success or failure.
 */
package code.id.caltenor.components.helpers;

import android.content.Context;
import android.content.Intent;

import code.id.caltenor.activitiy.newsevents.ActivityNewsLetterDetail;
import code.id.caltenor.activitiy.notification.ActivityNotificationDetail;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.Writer;

import org.json.JSONObject;

public class MiscHelper {
    /**
     * Returns the parsed JSON object, or null if the resource cannot be opened, read or parsed.
     */
    public static JSONObject readJSONRawFolder(int jsonRawId, Context context) {
        try {
            InputStream inputStream = context.getResources().openRawResource(jsonRawId);

            Writer writer = new StringWriter();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line = reader.readLine();
            // Lines are joined with no separator between them. This is harmless for JSON, since
            // line breaks are only whitespace there.
            while (line != null) {
                writer.write(line);
                line = reader.readLine();
            }
            return new JSONObject(writer.toString());
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Returns true when the link was recognised as one of the handled actions, and false for other
     * links, unknown actions or any failure while parsing.
     */
    public static boolean handleUrlDeepLink(Context context, String urlDeepLink) {
        try {
            // A cheap substring test first; links without the site name are rejected at once.
            if (urlDeepLink.contains("shopnear")) {
                String[] params;

                // Four host prefixes are accepted (http or https, with or without www); removing
                // the prefix leaves a path such as "news/42".
                if (urlDeepLink.contains("https://www.shopnear.example/")) {
                    params = urlDeepLink.replace("https://www.shopnear.example/", "").split("/");
                } else if (urlDeepLink.contains("http://www.shopnear.example/")) {
                    params = urlDeepLink.replace("http://www.shopnear.example/", "").split("/");
                } else if (urlDeepLink.contains("http://shopnear.example/")) {
                    params = urlDeepLink.replace("http://shopnear.example/", "").split("/");
                } else if (urlDeepLink.contains("https://shopnear.example/")) {
                    params = urlDeepLink.replace("https://shopnear.example/", "").split("/");
                } else {
                    return false;
                }

                // For "news/42" the action is "news" and the id is "42". A path with only one
                // segment throws here and the catch returns false.
                String action = params[0];
                String id = params[1];

                Intent intent = new Intent();
                switch (action) {
                    case "event":
                        intent.setClass(context, ActivityNewsLetterDetail.class);
                        // The id must be numeric; Integer.valueOf throws on anything else, and the
                        // outer catch then returns false without starting an activity.
                        intent.putExtra("event_id", Integer.valueOf(id));
                        context.startActivity(intent);
                        return true;
                    case "news":
                        intent.setClass(context, ActivityNewsLetterDetail.class);
                        intent.putExtra("news_id", Integer.valueOf(id));
                        context.startActivity(intent);
                        return true;
                    case "notification":
                        intent.setClass(context, ActivityNotificationDetail.class);
                        intent.putExtra("notificationId", Integer.valueOf(id));
                        context.startActivity(intent);
                        return true;
                    case "primary":
                        return true;
                    case "wanted":
                        return true;
                    case "listing":
                        return true;
                    default:
                        return false;
                }
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }
}

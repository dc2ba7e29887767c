/*
 * Copies the four string keys of a news object into fields and moves them through a Parcel in one
 * order; with no setters, a parsed article keeps its values.
 */
package code.id.caltenor.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One news article from the server, carried to the detail screen as a Parcelable.
 */
public class ModelNews implements Parcelable {

    private String title;
    /**
     * The article body as HTML.
     */
    private String htmlContent;
    /**
     * "yyyy-MM-dd hh:mm:ss" as the server sends it.
     */
    private String createdDate;
    /**
     * Absolute image URL.
     */
    private String image;

    /**
     * A missing key gives "".
     */
    public ModelNews(JSONObject object) {
        // Keys other than these four are ignored; the JSON object is not kept.
        title = object.optString("Title");
        htmlContent = object.optString("HtmlContent");
        createdDate = object.optString("CreatedDate");
        image = object.optString("Image");
    }

    public String getTitle() {
        return title;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four strings in this order; the Parcel constructor reads them back in the same order, so
        // a reordering here must be matched there.
        dest.writeString(title);
        dest.writeString(htmlContent);
        dest.writeString(createdDate);
        dest.writeString(image);
    }

    /**
     * A null written for any field reads back as null.
     */
    protected ModelNews(Parcel in) {
        title = in.readString();
        htmlContent = in.readString();
        createdDate = in.readString();
        image = in.readString();
    }

    /**
     * Rebuilds an article through the Parcel constructor; newArray gives Parcel a typed array to
     * fill.
     */
    public static final Parcelable.Creator<ModelNews> CREATOR = new Parcelable.Creator<ModelNews>() {
        @Override
        public ModelNews createFromParcel(Parcel source) {
            return new ModelNews(source);
        }

        @Override
        public ModelNews[] newArray(int size) {
            return new ModelNews[size];
        }
    };
}

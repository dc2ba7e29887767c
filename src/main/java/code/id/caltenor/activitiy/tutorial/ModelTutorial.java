/*
 * Holds the five values of one guide page and converts them to and from a Parcel. writeToParcel
 * and the Parcel constructor must handle the fields in the same order: the int first, then the
 * four strings.
 */
package code.id.caltenor.activitiy.tutorial;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page of the user guide: its picture, title and description. Parcelable so a page's
 * fragment can keep it in its arguments.
 */
public class ModelTutorial implements Parcelable {

    /**
     * A drawable resource id, which ImageFragment passes to setImageResource.
     */
    private int imageResource;
    private String imageUrl;
    private String title;
    private String description;
    private String url;

    public ModelTutorial(int imageResource, String imageUrl, String title, String description, String url) {
        this.imageResource = imageResource;
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
        this.url = url;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only an int and strings, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reads happen by position, not by name, so a field added here must be read at the same
        // place in the Parcel constructor, or every later field gets the wrong value.
        dest.writeInt(imageResource);
        dest.writeString(imageUrl);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(url);
    }

    protected ModelTutorial(Parcel in) {
        imageResource = in.readInt();
        imageUrl = in.readString();
        title = in.readString();
        description = in.readString();
        url = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild the object from a Parcel, which it does
     * through the Parcel constructor.
     */
    public static final Parcelable.Creator<ModelTutorial> CREATOR = new Parcelable.Creator<ModelTutorial>() {
        @Override
        public ModelTutorial createFromParcel(Parcel source) {
            return new ModelTutorial(source);
        }

        @Override
        public ModelTutorial[] newArray(int size) {
            return new ModelTutorial[size];
        }
    };
}

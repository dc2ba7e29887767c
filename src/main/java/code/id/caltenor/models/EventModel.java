/*
 * Copies one event object's keys into flat fields and carries them through a Parcel in a fixed
 * order; the RSVP flag is the only field with a setter, so it is the one value that can change
 * after parsing.
 */
package code.id.caltenor.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One event from the server with the user's RSVP state, carried to the detail screen as a
 * Parcelable.
 */
public class EventModel implements Parcelable {

    private int id;
    private String title;
    /**
     * The event description as HTML.
     */
    private String content;
    private String createdDate;
    private String image;
    /**
     * "yyyy-MM-dd"; the RSVP button is disabled once it is past.
     */
    private String eventDate;
    /**
     * 1 when the user has already RSVPed, 0 otherwise.
     */
    private int isAlreadyInsertRSVPEvent;

    /**
     * A missing int key gives 0 and a missing string key "".
     */
    public EventModel(JSONObject object) {
        // The server names the id EventID; getID returns it.
        id = object.optInt("EventID");
        title = object.optString("Title");
        content = object.optString("Content");
        createdDate = object.optString("CreatedDate");
        image = object.optString("Image");
        eventDate = object.optString("EventDate");
        isAlreadyInsertRSVPEvent = object.optInt("IsAlreadyInsertRSVPEvent");
    }

    public int getID() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getImage() {
        return image;
    }

    public String getEventDate() {
        return eventDate;
    }

    public int getIsAlreadyInsertRSVPEvent() {
        return isAlreadyInsertRSVPEvent;
    }

    /**
     * Lets the screen record an RSVP without parsing the event again; a Parcel written afterwards
     * carries the new value.
     */
    public void setIsAlreadyInsertRSVPEvent(int isAlreadyInsertRSVPEvent) {
        this.isAlreadyInsertRSVPEvent = isAlreadyInsertRSVPEvent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // An int, five strings, then an int; the Parcel constructor reads this exact sequence.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(createdDate);
        dest.writeString(image);
        dest.writeString(eventDate);
        dest.writeInt(isAlreadyInsertRSVPEvent);
    }

    /**
     * A field added to the class has to go into both this constructor and writeToParcel at the
     * same position, or the fields after it are read from the wrong bytes.
     */
    protected EventModel(Parcel in) {
        id = in.readInt();
        title = in.readString();
        content = in.readString();
        createdDate = in.readString();
        image = in.readString();
        eventDate = in.readString();
        isAlreadyInsertRSVPEvent = in.readInt();
    }

    /**
     * Parcelable needs this static field named CREATOR; it rebuilds the event through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<EventModel> CREATOR = new Parcelable.Creator<EventModel>() {
        @Override
        public EventModel createFromParcel(Parcel source) {
            return new EventModel(source);
        }

        @Override
        public EventModel[] newArray(int size) {
            return new EventModel[size];
        }
    };
}

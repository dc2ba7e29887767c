package code.id.caltenor.components.serverconstants;

/**
 * One kind of wanted-post requester (person, company, appointed agent) with its display name.
 */
public class ModelRequesterTypeID {

    private int id;
    private String name;

    public ModelRequesterTypeID(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

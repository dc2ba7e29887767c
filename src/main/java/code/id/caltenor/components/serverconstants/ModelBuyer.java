package code.id.caltenor.components.serverconstants;

/**
 * One NUP buyer kind (buyer or agent) with its display name.
 */
public class ModelBuyer {

    private int id;
    private String name;

    public ModelBuyer(int id, String name) {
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

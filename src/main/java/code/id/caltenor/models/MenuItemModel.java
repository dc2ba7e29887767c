package code.id.caltenor.models;

/**
 * One entry of the chat room's help menu: an icon and its text.
 */
public class MenuItemModel {

    private int icon;
    private String text;

    public MenuItemModel(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}

/*
 * Holds one filter option: a normal and a selected icon resource, a label, a selected flag and a
 * category name. Only the selection and category name can change after construction. The copy
 * constructor copies every field, all ints, booleans or Strings, so toggling a copy never alters
 * the original.
 */
package code.id.caltenor.activitiy.home;

public class ModelFilter {
    private int resId;
    private int selectedResId;
    private String name;
    private boolean selected;
    private String categoryName;

    public ModelFilter(int resId, String name, boolean selected, String categoryName) {
        this.resId = resId;
        this.selectedResId = resId; // selected icon defaults to the normal icon
        this.name = name;
        this.selected = selected;
        this.categoryName = categoryName;
    }

    /**
     * Use this form when the selected state has its own icon.
     */
    public ModelFilter(int resId, int selectedResId, String name, boolean selected, String categoryName) {
        this.resId = resId;
        this.selectedResId = selectedResId;
        this.name = name;
        this.selected = selected;
        this.categoryName = categoryName;
    }

    public ModelFilter(ModelFilter modelFilter) {
        this.resId = modelFilter.getResId();
        this.selectedResId = modelFilter.getSelectedResId();
        this.name = modelFilter.getName();
        this.selected = modelFilter.isSelected();
        this.categoryName = modelFilter.getCategoryName();
    }

    public int getResId() {
        return resId;
    }

    public int getSelectedResId() {
        return selectedResId;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}

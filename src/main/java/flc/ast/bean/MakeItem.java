package flc.ast.bean;

/**
 * A made wallpaper: the path of its PNG file, and whether it is selected in edit mode.
 */
public class MakeItem {
    public String path;
    public boolean selected;

    public MakeItem(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }
}

package flc.ast.bean;

/**
 * A favourite picture: its url, and whether it is selected in edit mode.
 */
public class LoveItem {
    public String url;
    public boolean selected;

    public LoveItem(String url, boolean selected) {
        this.url = url;
        this.selected = selected;
    }
}

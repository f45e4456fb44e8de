package flc.ast.bean;

/**
 * A notch overlay of the make screen: its drawable, and whether it is the one chosen.
 */
public class NotchInfo {
    public int resId;
    public boolean selected;

    public NotchInfo(int resId, boolean selected) {
        this.resId = resId;
        this.selected = selected;
    }
}

package peldelio.library.model;

/**
 * One slice of the wheel: its label, icon drawable id and fill color.
 */
public class LuckyItem {
    public String topText;
    public int icon;
    public int color;
}

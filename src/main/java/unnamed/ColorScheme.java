/*
 * Holds one tab's title, normal and selected text and background colors, and indicator color as
 * public mutable fields, all set by the constructor together with a back reference to the adapter.
 */
package unnamed;

/**
 * ColorSchemeTabAdapter 中一个标签的配色：普通与选中时的文字色、背景色，以及指示条颜色。
 */
public class ColorScheme {
	final ColorSchemeTabAdapter owner;
	public String title;
	public int textColor;
	public int selectedTextColor;
	public int backgroundColor;
	public int selectedBackgroundColor;
	public int indicatorColor;

	public ColorScheme(ColorSchemeTabAdapter owner, String title, int textColor, int selectedTextColor,
			int backgroundColor, int selectedBackgroundColor, int indicatorColor) {
		this.owner = owner;
		this.title = title;
		this.textColor = textColor;
		this.selectedTextColor = selectedTextColor;
		this.backgroundColor = backgroundColor;
		this.selectedBackgroundColor = selectedBackgroundColor;
		this.indicatorColor = indicatorColor;
	}
}

/*
 * Ways ImageLoader hands over a finished drawable: as a view background, as ImageView content, or
 * as a handler message.
 */
package unnamed;

public enum DisplayMode {
	background, image, observer_mode;
	private DisplayMode() {
	}
}

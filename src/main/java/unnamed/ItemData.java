/*
 * Data holder for a named, titled item with a count and an enabled flag; fields start null, 0 and
 * false until their setters run.
 */
package unnamed;

public class ItemData {
	private String name;
	private String title;
	private int count;
	private boolean enabled;

	public String getName() {
		return name;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getCount() {
		return count;
	}

	public boolean isEnabled() {
		return enabled;
	}

}

/*
 * Data holder for a list entry's name, position, count, URL and tag.
 */
package unnamed;

public class ListEntry {
	private String name;
	/**
	 * Defaults to "" rather than null; it can be set but is never read in this class.
	 */
	private String tag = "";
	private int position;
	private int count;
	private String url;

	public String getName() {
		return name;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPosition() {
		return position;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getCount() {
		return count;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getUrl() {
		return url;
	}

}

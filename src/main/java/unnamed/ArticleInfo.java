/*
 * Plain data holder for one article's title, summary, link, date and author, plus a selection
 * flag; every field starts null or false until its setter runs.
 */
package unnamed;

public class ArticleInfo {
	private String title;
	private String summary;
	private String url;
	private String date;
	private String author;
	/**
	 * Can be set but has no getter, so nothing in this class reads it back.
	 */
	private boolean selected;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}

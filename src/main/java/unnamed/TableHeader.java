/*
 * Holds one TableView header entry, which either wraps an existing View or describes a tip string
 * with a position. Every constructor starts from null text, an empty tip, state 1 and position -1,
 * then overrides what it receives. Static accessors let other classes read the fields and change
 * the state.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.veldevan.main.model.TableView;

public class TableHeader {
	final TableView tableView;
	private SpannableStringBuilder text;
	private String tip;
	private int position;
	private View view;
	/**
	 * Defaults to 1, and only the state-taking constructors or setState change it.
	 */
	private int state;

	public TableHeader(TableView tableView, View view) {
		this.tableView = tableView;
		this.text = null;
		this.tip = "";
		this.state = 1;
		this.position = -1;
		this.view = view;
	}

	public TableHeader(TableView tableView, View view, int state) {
		this.tableView = tableView;
		this.text = null;
		this.tip = "";
		this.state = 1;
		this.position = -1;
		this.view = view;
		this.state = state;
	}

	public TableHeader(TableView tableView, View view, int state, TableTouchListener unused) {
		this(tableView, view, state);
	}

	public TableHeader(TableView tableView, View view, TableTouchListener unused) {
		this(tableView, view);
	}

	/**
	 * View-less form, in which view stays null and the tip and position replace the defaults.
	 */
	public TableHeader(TableView tableView, String tip, int position) {
		this.tableView = tableView;
		this.text = null;
		this.tip = "";
		this.state = 1;
		this.position = -1;
		this.tip = tip;
		this.position = position;
	}

	public TableHeader(TableView tableView, String tip, int position, TableTouchListener unused) {
		this(tableView, tip, position);
	}

	public static int getState(TableHeader header) {
		return header.state;
	}

	/**
	 * Returns the stored value so a caller can set it and use it in one expression.
	 */
	public static int setState(TableHeader header, int state) {
		header.state = state;
		return state;
	}

	public static View getView(TableHeader header) {
		return header.view;
	}

	public static SpannableStringBuilder getText(TableHeader header) {
		return header.text;
	}

	public static String getTip(TableHeader header) {
		return header.tip;
	}

	public static int getPosition(TableHeader header) {
		return header.position;
	}
}

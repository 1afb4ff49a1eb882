/*
 * Handler that keeps a TableView's scroll panes aligned. Message 0 snaps the header and body to
 * the body's horizontal scroll clamped at 0. Message 1 clamps the body's vertical scroll at 0.
 * Message 2 copies the body's horizontal scroll to the header.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.veldevan.main.model.TableView;

public class TableScrollHandler extends Handler {
	final TableView tableView;

	public TableScrollHandler(TableView tableView) {
		this.tableView = tableView;
	}

	public void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
		case 0:
			int i = TableView.getBodyHorizontalScroll(this.tableView).getScrollX();
			if (i < 0) {
				i = 0;
			}
			TableView.getHeaderHorizontalScroll(this.tableView).scrollTo(i, 0);
			TableView.getBodyHorizontalScroll(this.tableView).scrollTo(i, 0);
			break;
		case 1:
			int j = TableView.getBodyVerticalScroll(this.tableView).getScrollY();
			if (j < 0) {
				j = 0;
			}
			TableView.getBodyVerticalScroll(this.tableView).scrollTo(0, j);
			break;
		case 2:
			TableView.getHeaderHorizontalScroll(this.tableView).scrollTo(
					TableView.getBodyHorizontalScroll(this.tableView).getScrollX(), 0);
			break;
		}
	}
}

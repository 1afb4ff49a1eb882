/*
 * Background thread that polls the table body's horizontal scroll every 50 ms. It sends message 2
 * to the table handler while the position changes, then sends message 0 and exits once a reading
 * matches the previous one.
 */
package unnamed;

import com.veldevan.main.model.TableView;

public class ScrollWatcherThread extends Thread {
	final TableView tableView;
	/**
	 * Starts at 0, so a first reading of 0 sends message 0 after a single poll.
	 */
	private int lastScrollX;
	private volatile boolean running = true;

	ScrollWatcherThread(TableView tableView) {
		this.tableView = tableView;
	}

	public void stopRunning() {
		this.running = false;
	}

	public void run() {
		while (true) {
			if (!this.running) {
				return;
			}
			try {
				Thread.sleep(50L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			if (!this.running) {
				return;
			}
			int scrollX = TableView.getBodyHorizontalScroll(this.tableView).getScrollX();
			if (this.lastScrollX == scrollX) {
				TableView.getHandler(this.tableView).sendEmptyMessage(0);
				return;
			} else {
				TableView.getHandler(this.tableView).sendEmptyMessage(2);
				this.lastScrollX = scrollX;
			}
		}
	}
}

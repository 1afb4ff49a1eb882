/*
 * Background thread that sleeps one second per loop until the activity's counter reaches 1, then
 * sends message 0 to the activity's handler.
 */
package unnamed;

/*
 * 启动延迟线程
 */
class DelayThread extends Thread {
    final LoadingActivity owner;

    DelayThread(LoadingActivity loadingActivity) {
        this.owner = loadingActivity;
    }

    @Override
    public void run() {
        while (owner.counter < 1) {
            owner.counter++;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        owner.handler.sendEmptyMessage(0);
    }
}

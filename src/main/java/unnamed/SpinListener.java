/*
 * A single parameterless callback; the implementer chooses what follows.
 */
package unnamed;

/**
 * LuckyWheelView 转盘停下时的回调。
 */
public interface SpinListener {
	public void onSpinFinished();
}

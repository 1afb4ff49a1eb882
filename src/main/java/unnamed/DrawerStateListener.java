/*
 * Listener for drawer changes; DrawerScrollHandler calls onScrollFinished after every applied
 * scroll step.
 */
package unnamed;

public interface DrawerStateListener
{
	public void onStateChanged(boolean isOpen, boolean fromUser);

	public void onScrollFinished();
}

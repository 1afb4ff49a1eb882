/*
 * Supplies a tab count, a default tab index and the title for each index.
 */
package unnamed;

public interface TabDataSource
{
  public abstract int getCount();
  
  public abstract int getDefaultIndex();
  
  public abstract String getTitle(int index);
}

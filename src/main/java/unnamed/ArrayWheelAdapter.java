/*
 * Shows an object array on a wheel: each item's text comes from its toString, an index outside the
 * array yields null, and the maximum length is whatever the caller passed in.
 */
package unnamed;

/**
 * The simple Array wheel adapter
 * 
 */
public class ArrayWheelAdapter implements WheelAdapter
{
    // items
    private Object items[];
    private int maxLength;
    
    public ArrayWheelAdapter(Object[] items, int maxLength)
    {
		this.items = items;
		this.maxLength = maxLength;
	}
    
    @Override
    public int getItemsCount() 
    {
        return items.length;
    }
    
    @Override
    public String getItem(int index)
    {
    	if (index >= 0 && index < items.length)
    	{
    		return items[index].toString();
    	}
    	
    	return null;
    }
    
    @Override
    public int getMaxLength() 
    {
        return maxLength;
    }
}

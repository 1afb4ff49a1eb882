/*
 * Base class for list item builders. init must run once with a Context before any subclass uses
 * the shared inflater. Subclasses report their item count and fill a recycled view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class ItemViewFactory {
	
	protected static LayoutInflater inflater = null;
	protected static Context appContext = null;
	
	public static void init(Context context) {
		appContext = context;
		inflater = LayoutInflater.from(appContext);
	}
	
	public abstract int getItemCount();	
	public abstract View bindView(View convertView);
}

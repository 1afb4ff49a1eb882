/*
 * Pairs a drawable with the string key ImageLoader files it under; ImageLoader keeps these entries
 * in per-context lists.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class CachedDrawable{
	
	public String key = null;
	public Drawable drawable = null;
	
	public void showIn(ImageView iv){
		drawable.setAlpha(0xff);
		iv.setImageDrawable(drawable);
	}
	
	public boolean equals(Object obj){
		// A String argument is compared with key; any other object falls back to Object identity.
		return obj instanceof String ? key.equals(obj.toString()) : super.equals(obj);
	}
}
